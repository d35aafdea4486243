/*
 * Combines the three BleConfig flags and, through flatMapLatest, starts a fresh BleScanner scan
 * for each combination. Starting it cancels the previous scan's collection, which stops that scan.
 * The ScanState passed in stays fixed for the flow's life, so a new latency mode needs a new call.
 */
package app.bluetooth

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import app.models.ProximityMessage
import eu.darken.capod.common.bluetooth.BleScanResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

/** Scans for the earbuds' advertisements with the scan settings in force. */
class PairingStore(
    val context: Context,
    private val deviceStoreEntry: DeviceStoreEntry,
    private val bleScanner: BleScanner,
    val bleConfig: BleConfig,
) {
    /** Batches of scan results; the scan restarts whenever a scan setting changes. */
    fun scan(state: ScanState): Flow<Collection<BleScanResult>> = combine(
        bleConfig.hardwareFilteringDisabled,
        bleConfig.hardwareBatchingDisabled,
        bleConfig.indirectCallback,
    ) { filteringDisabled, batchingDisabled, indirect -> Triple(filteringDisabled, batchingDisabled, indirect) }
        .flatMapLatest { (filteringDisabled, batchingDisabled, indirect) ->
            val adapter = deviceStoreEntry.bluetoothManager.adapter
            // A missing adapter or LE scanner gives an empty flow that finishes without results;
            // nothing more comes until a flag changes.
            val scanner = adapter?.bluetoothLeScanner ?: return@flatMapLatest emptyFlow()
            // LatencyMode's order is the platform's: LOW_POWER 0, BALANCED 1, LOW_LATENCY 2.
            val settings = ScanSettings.Builder().setScanMode(state.latencyMode.ordinal)
            // With batching on, results arrive through onBatchScanResults about once every
            // BATCH_DELAY_MS, that is 1000 ms.
            if (!batchingDisabled && adapter.isOffloadedScanBatchingSupported) settings.setReportDelay(BATCH_DELAY_MS)
            // The mask -1 makes the whole first byte of COMPANY_ID's data match PROXIMITY_PAIRING.
            // With filtering off, every advertisement is reported.
            val filters = if (filteringDisabled) emptyList() else listOf(
                ScanFilter.Builder().setManufacturerData(
                    ProximityMessage.COMPANY_ID,
                    byteArrayOf(ProximityMessage.PROXIMITY_PAIRING.toByte()),
                    byteArrayOf(-1),
                ).build()
            )
            bleScanner.scan(scanner, filters, settings.build(), indirect)
        }

    companion object {
        private const val BATCH_DELAY_MS = 1000L
    }
}
