/*
 * Runs a suspending block until it finishes without throwing, waiting between attempts with a
 * delay multiplied by backoffFactor and capped at maxDelay; a totalAttempts of zero or less runs
 * nothing.
 */
package app.ads

import kotlinx.coroutines.delay

suspend fun RetryLoop(
    initialDelay: Long,
    totalAttempts: Int,
    retryBlock: suspend () -> Unit,
    backoffFactor: Double,
    maxDelay: Long = 1000L
) {
    var currentDelay = initialDelay
    for (attemptIndex in 0 until totalAttempts) {
        try {
            retryBlock()
            return
        } catch (failedAttempt: Exception) {
            // The last failure is printed and swallowed, not rethrown.
            if (attemptIndex == totalAttempts - 1) {
                failedAttempt.printStackTrace()
                return
            }
            delay(currentDelay)
            // For example, a delay of 500 with factor 2.0 becomes 1000 and then stays capped at
            // 1000.
            currentDelay = minOf((currentDelay * backoffFactor).toLong(), maxDelay)
        }
    }
}
