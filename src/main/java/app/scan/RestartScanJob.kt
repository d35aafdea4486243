/*
 * Waits for the first stopEvents emission from the repository and returns it.
 */
package app.scan

import kotlinx.coroutines.flow.first

suspend fun ScanController.restartScanJob() =
    repository.stopEvents
        .first()
