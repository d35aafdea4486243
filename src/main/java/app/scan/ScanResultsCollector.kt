/*
 * Collects scan events stamped at or after the call's start, returning one device per Bluetooth
 * address.
 */
package app.scan

import device.AirpodsDevice
import java.time.Instant
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.toList

suspend fun ScanController.scanResultsCollector(): List<AirpodsDevice> {
    // Captured once, so the cutoff stays fixed during collection.
    val startTime = System.currentTimeMillis()
    return repository.scanEvents
        // Only events seen since this collection started
        .filter { it.time >= Instant.ofEpochMilli(startTime) }
        .toList()
        .filterNotNull()
        .distinctBy { it.scanDevice.address }
}
