/*
 * Single-level model at reliability 1, built by VariantFactory index 2 from a genuine-length
 * message whose model id equals MODEL_ID.
 */
package app.models.secondary

import app.models.SinglePodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Beats Flex earbuds (single). */
class BeatsFlexModel(scan: BleScanResult) : SinglePodModel(scan, ConnectionState.BEATS_FLEX, 1f) {
    companion object {
        const val TAG = "BeatsFlex"
        const val MODEL_ID = 0x1020
    }
}
