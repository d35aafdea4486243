/*
 * Single-level model at reliability 1, built by VariantFactory index 3 from a genuine-length
 * message whose model id equals MODEL_ID.
 */
package app.models.secondary

import app.models.SinglePodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Beats Solo 3 earbuds (single). */
class BeatsSolo3Model(scan: BleScanResult) : SinglePodModel(scan, ConnectionState.BEATS_SOLO_3, 1f) {
    companion object {
        const val TAG = "BeatsSolo3"
        const val MODEL_ID = 0x0620
    }
}
