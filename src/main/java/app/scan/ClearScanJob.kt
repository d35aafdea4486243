/*
 * Suspends until the repository's stopEvents flow emits, then returns that first value.
 */
package app.scan

import kotlinx.coroutines.flow.first

suspend fun ScanController.clearScanJob() =
    repository.stopEvents
        .first()
