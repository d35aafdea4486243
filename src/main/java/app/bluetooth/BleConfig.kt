package app.bluetooth

import kotlinx.coroutines.flow.MutableStateFlow

/** How the LE scan is run; the troubleshooter switches these to find settings that work. */
class BleConfig {
    /**
     * Each change to these three flows restarts the scan in PairingStore.scan with the new
     * settings.
     */
    val hardwareFilteringDisabled = MutableStateFlow(false)
    val hardwareBatchingDisabled = MutableStateFlow(false)
    val indirectCallback = MutableStateFlow(false)
}
