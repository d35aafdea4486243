/*
 * Dual model at reliability 1, built by ModelFactory index 3 from a genuine-length message whose
 * model id equals MODEL_ID.
 */
package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Gen4 earbuds (dual). */
class AirPodsGen4Model(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_GEN4, 1f) {
    companion object {
        const val TAG = "AirPodsGen4"
        const val MODEL_ID = 0x1920
    }
}
