/*
 * Starts a platform LE scan each time the returned flow is collected, and stops it when that
 * collection ends. With indirectCallback the platform posts results to a PendingIntent broadcast,
 * and the batches later put on delivered are relayed into the flow. Otherwise a ScanCallback sends
 * them in directly, converting each result with toBleScanResult.
 */
package app.bluetooth

import android.app.PendingIntent
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import app.airpods.guide.ActionLambda
import android.os.SystemClock
import app.log.LogLevel
import app.log.Logger2
import app.settings2.SettingsStore
import eu.darken.capod.common.bluetooth.BleScanResult
import eu.darken.capod.common.bluetooth.BleScanResultReceiver
import java.time.Instant
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Runs LE scans, either with a callback or with a broadcast that [BleScanResultReceiver] receives
 * and forwards back here.
 */
class BleScanner(val settingsStore: SettingsStore) {
    val context: Context get() = settingsStore.context

    /** Results that arrived by broadcast. */
    val delivered = MutableSharedFlow<List<BleScanResult>>(extraBufferCapacity = 64)

    /** Scans until the flow's collection ends, emitting the results as they come. */
    fun scan(
        scanner: BluetoothLeScanner,
        filters: List<ScanFilter>,
        settings: ScanSettings,
        indirectCallback: Boolean,
    ): Flow<Collection<BleScanResult>> = if (indirectCallback) {
        callbackFlow {
            // The cast fails with a ClassCastException if ActionLambda returns anything but an
            // Intent.
            val intent = ActionLambda(this@BleScanner, 6)() as Intent
            // Mutable, so that the system can add the results to it.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // There is one delivered per scanner, so every running indirect scan relays all
            // forwarded batches; send suspends while the collector is slow.
            launch { delivered.collect { send(it) } }
            scanner.startScan(filters, settings, pendingIntent)
            // callbackFlow needs the block to suspend here, and stopScan must get the same
            // PendingIntent to end this scan.
            awaitClose { scanner.stopScan(pendingIntent) }
        }
    } else {
        callbackFlow {
            val callback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    // trySend never suspends the callback thread; when the channel's buffer is
                    // full, the result is dropped.
                    trySend(listOf(toBleScanResult(result)))
                }

                override fun onBatchScanResults(results: MutableList<ScanResult>) {
                    trySend(results.map(::toBleScanResult))
                }

                override fun onScanFailed(errorCode: Int) {
                    if (Logger2.hasListeners()) Logger2.dispatch(PodMonitor.TAG, LogLevel.ERROR, "Scan failed: $errorCode")
                }
            }
            scanner.startScan(filters, settings, callback)
            awaitClose { scanner.stopScan(callback) }
        }
    }

    companion object {
        /** The app's copy of a platform scan result, dated by when the result was heard. */
        fun toBleScanResult(result: ScanResult): BleScanResult {
            // age is how long ago the result was heard, on the elapsed-realtime clock. With now at
            // 10_000_000_000 ns and a timestamp of 9_500_000_000 ns, age is 500 ms, so the result
            // is dated 0.5 s before Instant.now().
            val age = SystemClock.elapsedRealtimeNanos() - result.timestampNanos
            val data = result.scanRecord?.manufacturerSpecificData
            val manufacturerData = LinkedHashMap<Int, ByteArray?>()
            // data!! is reached only when data is not null. A null scan record leaves the map
            // empty, and the keys keep the SparseArray's ascending order.
            for (i in 0 until (data?.size() ?: 0)) manufacturerData[data!!.keyAt(i)] = data.valueAt(i)
            return BleScanResult(Instant.now().minusNanos(age), result.device?.address, result.rssi, result.timestampNanos, manufacturerData)
        }
    }
}
