package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Gen4 earbuds (dual). */
class DeltaModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_GEN4, 1f) {
    companion object {
        const val TAG = "Delta"
        const val MODEL_ID = 0x1920
    }
}
