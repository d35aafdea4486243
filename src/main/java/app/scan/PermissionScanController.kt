package app.scan

import androidx.lifecycle.ViewModel
import app.bluetooth.BleConfig
import app.bluetooth.PodMonitor
import app.log.LogLevel
import app.log.Logger2
import app.settings.GeneralSettings

/** The scan troubleshooter: tries the scan settings and reports what each of them hears. */
class PermissionScanController(
    val generalSettings: GeneralSettings,
    val repository: PodMonitor,
) : ViewModel() {
    val settings: BleConfig get() = repository.scanSettings

    fun log(message: String) {
        if (Logger2.hasListeners()) Logger2.dispatch(TAG, LogLevel.INFO, message)
    }

    companion object {
        const val TAG = "ScanController"
    }
}

typealias ScanController = PermissionScanController
