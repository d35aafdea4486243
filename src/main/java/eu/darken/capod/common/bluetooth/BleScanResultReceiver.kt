/*
 * Handles the broadcast that carries batched BLE scan results: it checks the action, converts each
 * platform ScanResult with BleScanner.toBleScanResult, and hands the list, this receiver and a
 * goAsync pending result to ScanResultForwardCoroutine.
 */
package eu.darken.capod.common.bluetooth

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.bluetooth.BleScanner
import app.bluetooth.ScanResultForwarder
import app.bluetooth2.ScanResultForwardCoroutine
import app.log.LogLevel
import app.log.Logger2
import javax.inject.Inject

/** Receives the scan results that a scan started with a broadcast delivers, and forwards them. */
class BleScanResultReceiver : BroadcastReceiver() {

    /** Set by the app's injector before the first broadcast. */
    @Inject
    lateinit var scanResultForwarder: ScanResultForwarder

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is logged and dropped before goAsync, so the broadcast ends normally.
        if (intent.action != ACTION) {
            if (Logger2.hasListeners()) Logger2.dispatch(TAG, LogLevel.WARN, "Unknown action: ${intent.action}")
            return
        }
        // goAsync keeps the broadcast alive after onReceive returns; the pending result goes to
        // the forwarding work, which must finish it.
        val pending = goAsync()
        // A missing extra becomes an empty list, and forwarding still runs with no results.
        @Suppress("DEPRECATION")
        val results = intent.getParcelableArrayListExtra<ScanResult>(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT).orEmpty()
        ScanResultForwardCoroutine(this, ArrayList(results.map(BleScanner::toBleScanResult)), pending).run()
    }

    companion object {
        const val TAG = "BleScanResultReceiver"
        const val ACTION = "example.capod.bluetooth.DELIVER_SCAN_RESULTS"
    }
}
