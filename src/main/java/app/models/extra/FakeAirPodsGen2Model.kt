package app.models.extra

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Fake Airpods Gen2 earbuds (dual). A clone: it sends the model of the genuine ones in a message of another length. */
class FakeAirPodsGen2Model(scan: BleScanResult) : DualPodModel(scan, ConnectionState.FAKE_AIRPODS_GEN2, 0.5f) {
    companion object {
        const val TAG = "FakeAirPodsGen2"
        const val MODEL_ID = 0x0F20
    }
}
