package app.models.extra

import app.models.DualPodModel
import device.ConnectionState
import eu.darken.capod.common.bluetooth.BleScanResult

/** Fake Airpods Pro earbuds (dual). A clone: it sends the model of the genuine ones in a message of another length. */
class FakeAirPodsProModel(scan: BleScanResult) : DualPodModel(scan, ConnectionState.FAKE_AIRPODS_PRO, 0.5f) {
    companion object {
        const val TAG = "FakeAirPodsPro"
        /**
         * Shares 0x0E20 with AirPodsProModel; the message length alone tells the two apart.
         */
        const val MODEL_ID = 0x0E20
    }
}
