package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Pro2 Usbc earbuds (dual). */
class ThetaModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_PRO2_USBC, 1f) {
    companion object {
        const val TAG = "Theta"
        const val MODEL_ID = 0x2420
    }
}
