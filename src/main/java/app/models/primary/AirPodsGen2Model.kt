/*
 * Dual model at reliability 1, built by ModelFactory index 1; FakeAirPodsGen2Model shares its
 * MODEL_ID, split by message length.
 */
package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Gen2 earbuds (dual). */
class AirPodsGen2Model(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_GEN2, 1f) {
    companion object {
        const val TAG = "AirPodsGen2"
        const val MODEL_ID = 0x0F20
    }
}
