/*
 * Dual model at reliability 1, built by ModelFactory index 9 from a genuine-length message whose
 * model id equals MODEL_ID.
 */
package app.models.secondary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Powerbeats Pro earbuds (dual). */
class PowerbeatsProModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.POWERBEATS_PRO, 1f) {
    companion object {
        const val TAG = "PowerbeatsPro"
        const val MODEL_ID = 0x0B20
    }
}
