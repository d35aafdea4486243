package app.models.extra

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Fake Airpods Gen1 earbuds (dual). A clone: it sends the model of the genuine ones in a message of another length. */
class FakeAirPodsGen1Model(scan: BleScanResult) : DualPodModel(scan, ConnectionState.FAKE_AIRPODS_GEN1, 0.5f) {
    companion object {
        const val TAG = "FakeAirPodsGen1"
        const val MODEL_ID = 0x0220
    }
}
