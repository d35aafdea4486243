/*
 * Waits with exponential backoff, increments the manager's retry counter and calls onRetry, giving
 * up once the counter reaches three.
 */
package app.billing

import app.log.LogLevel.ERROR
import app.log.logMessage

import kotlin.math.pow

import kotlinx.coroutines.delay

private const val MAX_RETRIES = 3

class RetryConnectionJob(
    private val manager: BillingManager, private val onRetry: () -> Unit
) {

    suspend fun run() {
        if (manager.retryCount >= MAX_RETRIES) {
            logMessage("Max retry attempts reached for retryConnection", TAG, ERROR)
            return
        }

        // Use exponential backoff
        val baseDelay: Long = 500 * 2.0.pow(manager.retryCount.toDouble()).toLong()
        delay(baseDelay)
        manager.retryCount++
        onRetry.invoke()
    }

}
