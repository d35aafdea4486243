/*
 * Keeps the app's premium flag in step with Google Play Billing. It owns a BillingClient, connects
 * in init, and after a successful setup asks for product details and purchases of both
 * subscription and in-app types. Query answers come back through BillingResponseHandler, and
 * purchase flows report through onPurchasesUpdated; both end in processPurchases. processPurchases
 * merges purchases into the shared list, rebuilds the per-product view, acknowledges finished
 * purchases and recomputes the flag, which is stored in PreferenceStore and posted to LiveData.
 * The purchases and product details lists are shared with the handler, and updateProductIds clears
 * both before querying again.
 */
package app.billing

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.analytics.InAppPurchaseEvent
import app.analytics.PurchaseTrackingEvent
import app.zennoto.ui.PreferenceStore
import app.log.LogLevel.ERROR
import app.analytics.AnalyticsTracker
import app.log.logDebug
import app.log.logMessage

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.misalio.core.data.PurchasesWithProductDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Internal, so every file in the billing package logs under this same tag.
 */
internal const val TAG = "BillingManager"

/**
 * productIds is a var because updateProductIds replaces it and queries again.
 */
class BillingManager(
    application: Application, private var productIds: List<String>,
) : BillingClientStateListener, PurchasesUpdatedListener {

    private val context: Context = application
    lateinit var billingClient: BillingClient
    private val preferences: PreferenceStore = PreferenceStore(application)

    /**
     * Starts at 1 and is set back to 1 after each successful setup; RetryConnectionJob reads it to
     * size its delay and increments it.
     */
    internal var retryCount = 1
    var obfuscatedAccountId: String? = null
    var obfuscatedProfileId: String? = null
    /**
     * While this job is active, BillingResponseHandler defers purchase query results instead of
     * processing them; onPurchasesUpdated cancels it.
     */
    var queryJob: Job? = null
    /**
     * Holds the deferred handler job so onPurchasesUpdated can cancel it and stop a delayed replay
     * that would follow a fresh update.
     */
    internal var schedulerJob: Job? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or the other queries;
     * launched work runs on the main thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val purchases = ArrayList<Purchase>()
    internal val productDetailsList = ArrayList<PurchasesWithProductDetails>()

    /**
     * Seeded from the stored value so observers see the last known state before Play answers.
     */
    var purchased = preferences.purchased
    val purchasedLive = MutableLiveData(purchased)
    val purchasesLive = MutableLiveData<ArrayList<Purchase>?>()
    val productDetailsLive = MutableLiveData<ArrayList<PurchasesWithProductDetails>?>()

    // The same state under the names other screens use.
    val isPurchased: Boolean get() = purchased
    val isPremium: Boolean get() = purchased
    val premiumState: MutableLiveData<Boolean> get() = purchasedLive
    /**
     * Property delegation means reading or writing zennoToName reads or writes the account id
     * field; the next two lines work the same way for the profile id and queryJob.
     */
    var zennoToName: String? by this::obfuscatedAccountId
    var zennoToCondition: String? by this::obfuscatedProfileId
    var purchaseJob: Job? by this::queryJob
    val coroutineScope: CoroutineScope get() = scope

    init {
        // The manager owns its client and hears its purchases.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        // The client has to be built first because connect reads isReady; the setup result arrives
        // later in onBillingSetupFinished.
        connect()
    }

    fun connect(): Boolean {
        logDebug("Connecting to Billing Service", TAG)

        // Returns true when a new connection was started and false when the client is already
        // ready and nothing is started.
        return if (!billingClient.isReady) {
            // Connecting to Google Play Store
            billingClient.startConnection(this)

            true
        } else {
            // Google Play Store is already connected
            false
        }
    }

    /**
     * A purchase covering several products is returned for each of them, and every call builds a
     * new list.
     */
    internal fun purchasesForProduct(productId: String): ArrayList<Purchase> =
        purchases.filter { productId in it.products }.toCollection(ArrayList())

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val response = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        logDebug("Billing setup finished: $response $debugMessage", TAG)

        if (response == BillingClient.BillingResponseCode.OK) {
            // Reset retry counter
            retryCount = 1

            // Query product details and purchases
            queryProductDetails(BillingClient.ProductType.SUBS)
            queryProductDetails(BillingClient.ProductType.INAPP)
            queryPurchasesAsync(BillingClient.ProductType.INAPP)
            queryPurchasesAsync(BillingClient.ProductType.SUBS)
            // Runs at once with the purchases already held, before any of the four queries above
            // has answered; their callbacks reach it again through processPurchases.
            updatePurchaseStatus()
        } else {
            // Nothing is retried here; later queries start a connection themselves when the client
            // is not ready.
            logMessage("Billing setup failed with code $response: $debugMessage", TAG, ERROR)
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnection happens before each query when the client is not ready
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?) {

        // Cancelled first so that a deferred or scheduled replay does not process an older result
        // after this update.
        queryJob?.cancel()
        schedulerJob?.cancel()

        val response = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        logDebug("Purchases updated: $response $debugMessage", TAG)

        purchaseList?.forEach { purchase ->

            purchase.products.forEach { productId ->

                if (productId.contains(".")) {
                    // Only the last dot-separated part is tracked, so "a.b.premium" is logged as
                    // "premium"; ids without a dot are logged whole.
                    val splits = productId.split(".")

                    if (splits.isNotEmpty())
                        AnalyticsTracker.logEvent(PurchaseTrackingEvent(splits.last()))
                } else {
                    AnalyticsTracker.logEvent(PurchaseTrackingEvent(productId))
                }
            }
        }

        when (response) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK answer with a null or empty list still calls processPurchases(null), which
                // reposts the LiveData and recomputes the flag without adding purchases.
                if (!purchaseList.isNullOrEmpty()) {

                    purchaseList.forEach { purchase ->

                        AnalyticsTracker.logEvent(
                            InAppPurchaseEvent(
                                screenName = zennoToName ?: "",
                                purchaseName = purchase.packageName,
                                purchaseId = purchase.orderId ?: "",
                                condition = zennoToCondition ?: "",
                                token = purchase.purchaseToken
                            )
                        )
                    }

                    processPurchases(purchaseList)
                } else {
                    logDebug("No purchases found", TAG)
                    processPurchases(null)
                }
            }

            // A cancel or an already-owned answer changes no state here; owned items show up
            // through the purchase queries.
            BillingClient.BillingResponseCode.USER_CANCELED -> logDebug("Purchase canceled by user", TAG)
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> logDebug("Item already owned", TAG)
            else -> logMessage("Purchase failed with code $response: $debugMessage", TAG, ERROR)
        }
    }

    /**
     * A null list means refresh only: nothing is added or acknowledged, but LiveData is reposted
     * and the status is recomputed.
     */
    internal fun processPurchases(purchaseList: List<Purchase>?) {
        logDebug("Processing purchases: ${purchaseList?.size ?: 0}", TAG)

        // Process new purchases
        purchaseList?.let { purchases.addAll(it) }

        // Update LiveData
        purchasesLive.postValue(purchases)

        // Update product details with new purchases
        productDetailsList.forEach {
            // Each product's purchases are rebuilt from the whole shared list, so products loaded
            // earlier also pick up new purchases.
            it.purchases = ArrayList(purchasesForProduct(it.productDetails.productId))
        }

        productDetailsLive.postValue(productDetailsList)

        // Acknowledge purchases
        purchaseList?.let { purchases ->
            // Log acknowledgement status
            val (acknowledged, unacknowledged) = purchases.partition {
                // The split serves only the log line below; the filter that follows chooses what
                // gets acknowledged.
                it.isAcknowledged
            }

            logDebug("Acknowledgement status - Acknowledged: ${acknowledged.size}, Unacknowledged: ${unacknowledged.size}", TAG)

            val purchasesToAcknowledge = purchases.filter {
                // Pending purchases are skipped; they can be acknowledged by a later pass that
                // sees them as PURCHASED.
                !it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED
            }

            purchasesToAcknowledge.forEach { purchase ->
                val token = purchase.purchaseToken
                logDebug("Acknowledging purchase", TAG)
                val action = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token)
                // Acknowledgement runs asynchronously and its result is only logged, so the flag
                // below is recomputed without waiting for it.
                billingClient.acknowledgePurchase(action.build()) { acknowledgeResult ->
                    if (acknowledgeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        logDebug("Purchase acknowledged successfully", TAG)
                    } else {
                        logMessage(
                            "Failed to acknowledge purchase: $acknowledgeResult",
                            TAG,
                            ERROR
                        )
                    }
                }
            }
        }

        updatePurchaseStatus()
    }

    private fun queryProductDetails(productType: String) {
        // With no product ids no query is sent and the product details list keeps its current
        // contents.
        if (productIds.isEmpty()) {
            return
        }

        val products = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        scope.launch {
            if (!billingClient.isReady) {

                // Connecting to Google Play Store
                billingClient.startConnection(this@BillingManager)
                // A fixed two-second wait gives the connection time to finish; the query below is
                // sent after it whether or not the client is ready by then.
                delay(2000)
            }

            billingClient.queryProductDetailsAsync(
                params,
                BillingResponseHandler(this@BillingManager)::onProductDetailsResponse
            )
        }
    }

    /**
     * Public so that PollingJob can call it on each tick.
     */
    fun queryPurchasesAsync(productType: String) {

        logDebug("Querying purchases of type: $productType", TAG)

        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        scope.launch {
            if (!billingClient.isReady) {

                // Connecting to Google Play Store
                billingClient.startConnection(this@BillingManager)
                delay(2000)
            }

            billingClient.queryPurchasesAsync(
                params,
                BillingResponseHandler(this@BillingManager)::onQueryPurchasesResponse
            )
        }
    }

    /**
     * Updates the list of product IDs and reinitializes product details.
     */
    fun updateProductIds(productIds: List<String>) {

        // Lists are compared by content, so the same ids in the same order change nothing.
        if (this.productIds != productIds) {
            logDebug("Product ids updated $productIds", TAG)

            this.productIds = productIds
            // Both lists are cleared and empty values posted first, so results for the old ids do
            // not mix with answers for the new ones.
            purchases.clear()
            productDetailsList.clear()
            purchasesLive.postValue(purchases)
            productDetailsLive.postValue(productDetailsList)

            queryProductDetails(BillingClient.ProductType.SUBS)
            queryProductDetails(BillingClient.ProductType.INAPP)
            queryPurchasesAsync(BillingClient.ProductType.INAPP)
            queryPurchasesAsync(BillingClient.ProductType.SUBS)
            updatePurchaseStatus()
        }
    }

    /**
     * Updates the app's purchase status based on whether any completed purchases are known.
     */
    private fun updatePurchaseStatus() {
        // True as soon as any known purchase is PURCHASED; pending purchases and an empty list
        // give false.
        val status = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        logDebug("Purchase status updated: $status", TAG)

        // The preference and LiveData are written only when the value changes, so repeated checks
        // post nothing.
        if (purchased != status) {
            purchased = status
            preferences.purchased = purchased
            purchasedLive.postValue(purchased)
        }
    }
}
