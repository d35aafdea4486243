/*
 * Single-level model at reliability 1, built by VariantFactory index 4 from a genuine-length
 * message whose model id equals MODEL_ID.
 */
package app.models.secondary

import app.models.SinglePodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Beats Studio 3 earbuds (single). */
class BeatsStudio3Model(scan: BleScanResult) : SinglePodModel(scan, ConnectionState.BEATS_STUDIO_3, 1f) {
    companion object {
        const val TAG = "BeatsStudio3"
        const val MODEL_ID = 0x0920
    }
}
