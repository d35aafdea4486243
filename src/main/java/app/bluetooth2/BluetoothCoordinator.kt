package app.bluetooth2

import android.bluetooth.BluetoothManager
import android.content.Context
import app.features.Preset
import app.util.DeviceUtils

class BluetoothCoordinator(
    val bluetoothManager: BluetoothManager,
    val context: Context
) {
    val devicesFlow: I7.c_2 = I7.t_2.g(
        AdapterStateCollector(this, null)
    )
    val scope: O7.c_2 = O7.d_2.a()
    /**
     * Keyed by int, and iteration follows insertion order.
     */
    val profiles: LinkedHashMap<Int, BluetoothProfileHolder> = LinkedHashMap()

    companion object {
        // Shared tag, also used by the receivers in this package.
        val tag: String = DeviceUtils.logTag("Bluetooth", "Manager2")

        // Builds a FeatureConnection from devicesFlow and a feature funnel, using the default
        // preset.
        fun collectFeatures(coordinator: BluetoothCoordinator): FeatureConnection {
            val preset = Preset.Default
            val featureFlow = FeatureFunnelFactory(0, coordinator, null)
            val latest: J7.n_2 = I7.t_2.s(coordinator.devicesFlow, featureFlow)
            
            return FeatureConnection(latest, coordinator, preset, 0)
        }
    }
}
