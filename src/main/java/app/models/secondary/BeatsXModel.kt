/*
 * Single-level model at reliability 1, built by VariantFactory index 5 from a genuine-length
 * message whose model id equals MODEL_ID.
 */
package app.models.secondary

import app.models.SinglePodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Beats X earbuds (single). */
class BeatsXModel(scan: BleScanResult) : SinglePodModel(scan, ConnectionState.BEATS_X, 1f) {
    companion object {
        const val TAG = "BeatsX"
        const val MODEL_ID = 0x0520
    }
}
