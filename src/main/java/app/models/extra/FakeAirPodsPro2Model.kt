package app.models.extra

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Fake Airpods Pro2 earbuds (dual). A clone: it sends the model of the genuine ones in a message of another length. */
class FakeAirPodsPro2Model(scan: BleScanResult) : DualPodModel(scan, ConnectionState.FAKE_AIRPODS_PRO2, 0.5f) {
    companion object {
        const val TAG = "FakeAirPodsPro2"
        const val MODEL_ID = 0x1420
    }
}
