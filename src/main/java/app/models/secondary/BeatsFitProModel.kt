/*
 * Dual model at reliability 1, built by ModelFactory index 8 from a genuine-length message whose
 * model id equals MODEL_ID.
 */
package app.models.secondary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Beats Fit Pro earbuds (dual). */
class BeatsFitProModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.BEATS_FIT_PRO, 1f) {
    companion object {
        const val TAG = "BeatsFitPro"
        const val MODEL_ID = 0x1220
    }
}
