/*
 * Dual model at reliability 1, built by ModelFactory index 2; FakeAirPodsGen3Model shares its
 * MODEL_ID, split by message length.
 */
package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Gen3 earbuds (dual). */
class AirPodsGen3Model(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_GEN3, 1f) {
    companion object {
        const val TAG = "AirPodsGen3"
        const val MODEL_ID = 0x1320
    }
}
