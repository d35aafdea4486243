/*
 * Dual model at reliability 1, built by ModelFactory index 7 from a genuine-length message whose
 * model id equals MODEL_ID.
 */
package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Pro2 Usbc earbuds (dual). */
class AirPodsPro2UsbcModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_PRO2_USBC, 1f) {
    companion object {
        const val TAG = "AirPodsPro2Usbc"
        const val MODEL_ID = 0x2420
    }
}
