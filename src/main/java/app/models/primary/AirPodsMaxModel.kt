/*
 * Single-level model at reliability 1, built by VariantFactory index 0 from a genuine-length
 * message whose model id equals MODEL_ID.
 */
package app.models.primary

import app.models.SinglePodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Max earbuds (single). */
class AirPodsMaxModel(scan: BleScanResult) : SinglePodModel(scan, ConnectionState.AIRPODS_MAX, 1f) {
    companion object {
        const val TAG = "AirPodsMax"
        const val MODEL_ID = 0x0A20
    }
}
