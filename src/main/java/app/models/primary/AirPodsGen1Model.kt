/*
 * Dual model at reliability 1, built by ModelFactory index 0; FakeAirPodsGen1Model shares its
 * MODEL_ID, split by message length.
 */
package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Gen1 earbuds (dual). */
class AirPodsGen1Model(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_GEN1, 1f) {
    companion object {
        const val TAG = "AirPodsGen1"
        const val MODEL_ID = 0x0220
    }
}
