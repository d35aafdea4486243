/*
 * Returns the repository's first stopEvents emission, suspending until one arrives.
 */
package app.scan

import kotlinx.coroutines.flow.first

suspend fun ScanController.stopScanJob() =
    repository.stopEvents
        .first()
