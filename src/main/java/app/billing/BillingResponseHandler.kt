/*
 * Turns Play Billing query callbacks into updates of a BillingManager's shared state. Product
 * details answers are paired with the purchases already known for each product, appended to the
 * manager's list and posted. Purchase query answers go straight to processPurchases unless the
 * manager's queryJob is active, in which case they are held for five seconds in schedulerJob and
 * then replayed through onPurchasesUpdated.
 */
package app.billing

import app.analytics.BillingEvent
import app.log.LogLevel.ERROR
import app.analytics.AnalyticsTracker
import app.log.logDebug
import app.log.logMessage

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.misalio.core.data.PurchasesWithProductDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BillingResponseHandler(private val billingManager: BillingManager) {

    fun onProductDetailsResponse(result: BillingResult, productDetails: List<ProductDetails>) {
        with(billingManager) {
            // A failed answer is only logged and leaves the manager's lists untouched.
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetailsList = ArrayList<PurchasesWithProductDetails>()

                productDetails.forEach { productDetails ->
                    val productPurchases = ArrayList(purchasesForProduct(productDetails.productId))
                    productDetailsList.add(PurchasesWithProductDetails(productDetails, productPurchases))
                }

                // Update product details list
                this.productDetailsList.addAll(productDetailsList)

                // Update LiveData
                productDetailsLive.postValue(this.productDetailsList)

                logDebug(
                    "Product details updated: ${productDetails.size} new products",
                    TAG
                )

            } else {
                logMessage(
                    "Failed to query product details: ${result.responseCode} ${result.debugMessage}",
                    TAG,
                    ERROR
                )
            }
        }
    }

    fun onQueryPurchasesResponse(result: BillingResult, purchaseList: List<Purchase>) {
        with(billingManager) {
            logDebug("Query purchases response: ${result.responseCode} ${result.debugMessage}", TAG)

            if (result.responseCode == BillingClient.BillingResponseCode.OK) {

                // An active queryJob means purchase handling is already under way, so this result
                // is held back instead of processed now.
                if (queryJob?.isActive == true) {
                    logDebug("Scheduler processing in progress", TAG)
                    // Stored in schedulerJob so onPurchasesUpdated can cancel it during the
                    // five-second wait.
                    schedulerJob = scope.launch(Dispatchers.Default) {

                        // Wait for 5 seconds
                        delay(5000)

                        // Check if we're still active
                        if (isActive) {
                            // Only process when there are purchases
                            if (purchaseList.isNotEmpty()) {
                                logDebug("Processing purchases from scheduler", TAG)
                                // Track scheduler attempt
                                AnalyticsTracker.logEvent(BillingEvent.SCHEDULER_ATTEMPT)
                                // Replays through onPurchasesUpdated, so the held result also logs
                                // analytics events before it is processed; an empty list is
                                // dropped.
                                onPurchasesUpdated(result, purchaseList)
                            }
                        }
                    }
                } else {
                    // Without an active queryJob the result is merged at once, which also triggers
                    // acknowledgement and the status update.
                    processPurchases(purchaseList)
                }

            } else {
                logMessage(
                    "Failed to query purchases: ${result.responseCode} ${result.debugMessage}",
                    TAG,
                    ERROR
                )
            }
        }
    }
}
