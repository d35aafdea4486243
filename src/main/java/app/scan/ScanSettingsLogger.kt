/*
 * Logs the requested scan settings, applies three of them to the controller's settings, then
 * gathers devices from scan events timestamped after that point, deduplicated by address.
 * Collection is capped at ten seconds, and the resulting device count is logged.
 */
package app.scan

import device.AirpodsDevice
import java.time.Instant
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeoutOrNull

suspend fun ScanController.scanSettingsLogger(
    hardwareFilteringDisabled: Boolean,
    hardwareBatchingDisabled: Boolean,
    indirectCallback: Boolean,
    unfiltered: Boolean,
): List<AirpodsDevice> {
    log("SCAN - Settings: " +
            "hardwareFilteringDisabled=$hardwareFilteringDisabled, " +
            "hardwareBatchingDisabled=$hardwareBatchingDisabled, " +
            "indirectCallback=$indirectCallback, " +
            "unfiltered=$unfiltered"
    )
    settings.hardwareFilteringDisabled.value = hardwareFilteringDisabled
    settings.hardwareBatchingDisabled.value = hardwareBatchingDisabled
    settings.indirectCallback.value = indirectCallback
    // Taken after the settings writes, so events from before them are excluded.
    val startTime = System.currentTimeMillis()
    // If the flow has not completed within 10,000 ms, the timeout yields null and orEmpty turns it
    // into an empty list.
    return withTimeoutOrNull(10_000L) {
        repository.scanEvents
            // Only events seen since the settings were applied
            .filter { it.time >= Instant.ofEpochMilli(startTime) }
            .toList()
            .filterNotNull()
            .distinctBy { it.scanDevice.address }
    }.orEmpty().also {
        if (it.isNotEmpty()) log("SCAN: Received data from ${it.size} BLE devices")
        else log("SCAN: No data received")
    }
}
