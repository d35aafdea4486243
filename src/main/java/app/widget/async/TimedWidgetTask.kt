/*
 * Runs a suspend block under a time limit for a broadcast receiver's pending result, reports any
 * failure, and finishes the pending result whatever happens.
 */
package app.widget.async

import android.content.BroadcastReceiver
import app.analytics.AnalyticsTracker
import app.ui.ViewUtils.Companion.finishSafely
import kotlinx.coroutines.withTimeout
import java.time.Duration

class TimedWidgetTask(
    private val timeout: Duration,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val block: suspend () -> Unit
) {

    suspend fun execute() {
        try {
            val timeoutMs = timeout.toMillis()
            // withTimeout fails at once when the timeout is not positive
            withTimeout(timeoutMs) {
                SuspendBlock(block).run()
            }
        } catch (e: Exception) {
            AnalyticsTracker.report(e)
        } finally {
            // Runs after success, timeout or failure, so the broadcast is always released.
            pendingResult.finishSafely()
        }
    }
}
