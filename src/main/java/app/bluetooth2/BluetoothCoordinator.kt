/*
 * Holds the shared Bluetooth state: the system BluetoothManager and Context, a scope on the
 * default dispatcher whose SupervisorJob keeps one failed child from cancelling the others, and a
 * map of profile holders keyed by integer.
 */
package app.bluetooth2

import android.bluetooth.BluetoothManager
import android.content.Context
import app.util.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BluetoothCoordinator(
    val bluetoothManager: BluetoothManager,
    val context: Context
) {
    /**
     * Each collection starts a new callbackFlow and hands its producer scope to a fresh
     * AdapterStateCollector built on this coordinator.
     */
    val devicesFlow: Flow<Boolean> = callbackFlow {
        AdapterStateCollector(this@BluetoothCoordinator).collect(this)
    }
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * A LinkedHashMap iterates in insertion order.
     */
    val profiles: LinkedHashMap<Int, BluetoothProfileHolder> = LinkedHashMap()

    companion object {
        val tag: String = DeviceUtils.logTag("Bluetooth", "Manager2")
    }
}
