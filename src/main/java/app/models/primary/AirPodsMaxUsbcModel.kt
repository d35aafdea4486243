/*
 * Single-level model at reliability 1, built by VariantFactory index 1 from a genuine-length
 * message whose model id equals MODEL_ID.
 */
package app.models.primary

import app.models.SinglePodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Max Usbc earbuds (single). */
class AirPodsMaxUsbcModel(scan: BleScanResult) : SinglePodModel(scan, ConnectionState.AIRPODS_MAX_USBC, 1f) {
    companion object {
        const val TAG = "AirPodsMaxUsbc"
        const val MODEL_ID = 0x1F20
    }
}
