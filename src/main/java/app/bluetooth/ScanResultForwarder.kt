package app.bluetooth

import eu.darken.capod.common.bluetooth.BleScanResult

/** Hands the scan results that arrive by broadcast to the scanner that asked for them. */
class ScanResultForwarder(private val bleScanner: BleScanner) {
    fun forward(results: List<BleScanResult>) {
        // The batch is dropped when no scan is collecting or when all 64 buffer slots are full.
        bleScanner.delivered.tryEmit(results)
    }
}
