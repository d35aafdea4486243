/*
 * Dual model at reliability 1, built by ModelFactory index 5; FakeAirPodsProModel shares its
 * MODEL_ID, split by message length.
 */
package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Pro earbuds (dual). */
class AirPodsProModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_PRO, 1f) {
    companion object {
        const val TAG = "AirPodsPro"
        const val MODEL_ID = 0x0E20
    }
}
