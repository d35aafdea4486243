/*
 * Single-level model at reliability 1, built by VariantFactory index 7 from a genuine-length
 * message whose model id equals MODEL_ID.
 */
package app.models.secondary

import app.models.SinglePodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Powerbeats 4 earbuds (single). */
class Powerbeats4Model(scan: BleScanResult) : SinglePodModel(scan, ConnectionState.POWERBEATS_4, 1f) {
    companion object {
        const val TAG = "Powerbeats4"
        const val MODEL_ID = 0x0D20
    }
}
