package app.bluetooth

import android.os.Build
import audio.LatencyMode

/** What decides whether and how the monitor scans. */
data class ScanState(
    val latencyMode: LatencyMode,
    val scanning: Boolean,
    val locationEnabled: Boolean,
    val permissionsGranted: Boolean,
    val bluetoothEnabled: Boolean,
) {
    /** Scanning is wanted and can run; location is needed for it only before Android 12. */
    val isReady: Boolean
        get() = scanning && permissionsGranted && bluetoothEnabled &&
            (locationEnabled || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
}
