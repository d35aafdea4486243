/*
 * Asks the manager for purchases of one product type every five seconds until the scope is
 * cancelled; with a null type it only waits.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingJob(
    private val productType: String?, private val manager: BillingManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(5000)
            productType?.let { manager.queryPurchasesAsync(it) }
        }
    }
}
