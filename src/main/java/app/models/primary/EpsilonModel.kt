package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Gen4 Anc earbuds (dual). */
class EpsilonModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_GEN4_ANC, 1f) {
    companion object {
        const val TAG = "Epsilon"
        const val MODEL_ID = 0x1B20
    }
}
