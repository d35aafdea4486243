/*
 * Dual model at reliability 1, built by ModelFactory index 6; FakeAirPodsPro2Model shares its
 * MODEL_ID, split by message length.
 */
package app.models.primary

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Airpods Pro2 earbuds (dual). */
class AirPodsPro2Model(scan: BleScanResult) : DualPodModel(scan, ConnectionState.AIRPODS_PRO2, 1f) {
    companion object {
        const val TAG = "AirPodsPro2"
        const val MODEL_ID = 0x1420
    }
}
