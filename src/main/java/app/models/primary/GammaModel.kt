package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Gen3 earbuds (dual). */
class GammaModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_GEN3, 1f) {
    companion object {
        const val TAG = "Gamma"
        const val MODEL_ID = 0x1320
    }
}
