/*
 * Forwards a batch of BLE scan results through the receiver's forwarder, then finishes the
 * broadcast's PendingResult, which keeps the broadcast open until forwarding ends.
 */
package app.bluetooth2

import android.content.BroadcastReceiver
import app.log.LogLevel
import app.log.Logger2
import eu.darken.capod.common.bluetooth.BleScanResult
import eu.darken.capod.common.bluetooth.BleScanResultReceiver
import java.util.ArrayList

class ScanResultForwardCoroutine(
    val receiver: BleScanResultReceiver,
    val results: ArrayList<BleScanResult>,
    val pendingResult: BroadcastReceiver.PendingResult
) {
    fun run() {
        try {
            receiver.scanResultForwarder.forward(results)
        } catch (e: Exception) {
            val tag = BleScanResultReceiver.TAG
            val level = LogLevel.VERBOSE
            if (Logger2.hasListeners()) {
                Logger2.dispatch(
                    tag,
                    level,
                    "Error forwarding scanResults=${e.message}"
                )
            }
        } finally {
            // Runs after success and failure alike, so the pending broadcast is finished in both
            // cases.
            pendingResult.finish()
        }
    }
}
