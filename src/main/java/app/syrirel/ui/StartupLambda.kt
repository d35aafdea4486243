/*
 * Implements a two-argument function whose kind field picks the behaviour: showing an ad before
 * acting on a chosen device type or theme, running application startup, or starting a purchase.
 * The receiver is cast to a different type for each kind, so each instance must be built with the
 * receiver that its kind expects. Startup applies remote values from AppConstants to analytics,
 * billing product IDs, ad unit IDs and daily usage limits, then starts ads and sets the
 * Crashlytics user ID. The purchase branch checks the user's existing purchases, builds the
 * billing flow and, if the launch succeeds, starts a polling job.
 */
package app.syrirel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.MobileAds
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.data.dto.PodDeviceType
import com.misalio.syrirel.data.dto.Theme
import com.misalio.syrirel.ui.main.MainActivity
import com.misalio.core.data.ZennoToItem
import com.misalio.core.data.ZennoToItemDetail
import com.misalio.core.data.Subscription
import com.misalio.core.managers.threshold.LimitConfig
import com.misalio.core.managers.threshold.LimitUsageData
import app.analytics2.AnalyticsHelper
import app.analytics.AnalyticsTracker
import app.analytics.DsItemClickEvent
import app.analytics.FirstTimeOpenEvent
import app.config.AppConstants
import app.syrirel.TapDeviceEvent
import app.billing.PollingJob
import app.store.ZennoToBaseActivity
import app.zennoto.ui.PreferenceStore
import app.log.logMessage
import app.ui.AppHelpers.logDebug
import app.config.AppConstants.userSegment
import app.settings.NotificationStyleFragment
import app.log.LogLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import java.util.Locale

/**
 * The receiver's expected type depends on kind: PermissionFragment for 0,
 * NotificationStyleFragment for 1, SyrirelApplication for 2, and ZennoToBaseActivity for any other
 * value.
 */
internal class StartupLambda(
    val receiver: Any,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Runs in a fixed order: analytics and the first-open flag, billing product IDs, ad IDs and ad
     * loading, daily limits, then the Crashlytics user ID. A failure in the billing step is
     * recorded and does not stop the later steps.
     */
    private fun runStartup(p1: Any?, p2: Any?): Any? {
        // The second argument must be a non-null Boolean, or the cast throws. When it is false,
        // the user property, the first-open check and the ad ID overrides are all skipped.
        val isTesterNetwork = p2 as Boolean
        if (isTesterNetwork) {
            val userSegmentName = userSegment.value as String
            logDebug(2, "Recording user segment name: " + userSegmentName, "EventTracking")
            val analytics = AnalyticsHelper.instance
            if (analytics != null) {
                logDebug(2, "Setting user_segment_name to " + userSegmentName, "EventTracking")
                analytics.analytics.setUserProperty("user_segment_name", userSegmentName)
            }

            val preferenceStore = (this.receiver as SyrirelApplication).preferenceStore.value as PreferenceStore
            val key: KClass<*> = Boolean::class
            var value: Any? = false

            val pref = preferenceStore.appPreferences

            // Because key is always Boolean::class, only the getBoolean branch is taken, with a
            // default of false when the flag has never been written.
            when (key) {
                Int::class -> value = pref.getInt("IS_FIRST_TIME_OPEN_APP", 0)
                Long::class -> value = pref.getLong("IS_FIRST_TIME_OPEN_APP", 0L)
                Boolean::class -> value = pref.getBoolean("IS_FIRST_TIME_OPEN_APP", false)
                Float::class -> value = pref.getFloat("IS_FIRST_TIME_OPEN_APP", 0.0f)
                String::class -> pref.getString("IS_FIRST_TIME_OPEN_APP", null)?.let { value = it }
                Set::class -> pref.getStringSet("IS_FIRST_TIME_OPEN_APP", null)?.let { value = it }
            }

            logDebug(2, "Retrieved data for key: IS_FIRST_TIME_OPEN_APP - value " + value, "MoniqSharePreference")

            // A missing or false flag logs FirstTimeOpenEvent and then stores true, so later runs
            // that read true skip the event.
            if (!(value as Boolean? ?: false)) {
                AnalyticsTracker.logEvent(FirstTimeOpenEvent)
                ((this.receiver as SyrirelApplication).preferenceStore.value as PreferenceStore)
                    .putPreference(true, "IS_FIRST_TIME_OPEN_APP")
            }
        }

        try {
            val billingManager = (this.receiver as SyrirelApplication).billingManager
            // Product IDs come from two JSON configs and are merged with subscriptions first. For
            // example, subscription items [a, b] plus store items [b, c] give [a, b, c] after
            // distinct.
            val productIds2 = ZennoToItem.decodeZennoToItem(AppConstants.zennoToConfig.value as String).items
            val decodeSubscriptions = Subscription.decodeSubscriptions(AppConstants.subscriptionsConfig.value as String)
            val arrayList = decodeSubscriptions.map { subscription -> subscription.item }
            billingManager.updateProductIds((arrayList + productIds2).distinct())
        } catch (e: Exception) {
            AnalyticsTracker.recordException(e)
        }

        val application = this.receiver as SyrirelApplication
        // The ad IDs from remote config are applied only on the true path. Otherwise the ad
        // manager keeps its current IDs.
        if (isTesterNetwork) {
            application.adManager.adIdGoogleAdmod = AppConstants.adIdGoogleAdmod.value as String
            application.adManager.adIdMax = AppConstants.adIdMax.value as String
            application.adManager.adIdFacebook = AppConstants.adIdFacebook.value as String
            application.adManager.adIdUnityAds = AppConstants.adIdUnityAds.value as String
        }

        val adManager = application.adManager
        // MobileAds is initialized before the ad manager is set up, preloads and loads, so the
        // loaders run against an initialized SDK.
        MobileAds.initialize(adManager.context)
        adManager.setUp(2)
        adManager.preloadAds()
        adManager.loadAds()

        val limitsJson = AppConstants.dailyLimitsConfig.value as String

        // An unparseable limits config is recorded and treated as an empty object, which leaves
        // every existing limit unchanged.
        val fromJson = try {
            Json.parseToJsonElement(limitsJson).jsonObject
        } catch (e: Exception) {
            AnalyticsTracker.recordException(e)
            JsonObject(emptyMap())
        }
        val iterable: Set<Map.Entry<String, JsonElement>> = fromJson.entries
        val linkedMap = iterable.associate { entry -> entry.key to entry.value }
        val pairs = ArrayList<Pair<String, JsonElement>>(linkedMap.size)
        for (entry in linkedMap.entries) {
            pairs.add(Pair(entry.key, entry.value))
        }

        val limits = pairs.toMap()
        for ((key, value) in limits) {
            val dailyLimitManager = application.tracker
            // A value that is not an integer primitive falls back to 0. For example,
            // {"scan":3,"chat":"x"} sets scan to 3 and chat to 0.
            val intValue = value.jsonPrimitive.intOrNull ?: 0
            logDebug(2, "Updating limit config for $key: new max usage = $intValue", "DailyLimitManager")
            val data: LimitUsageData? = dailyLimitManager.usageByIdentifier[key]
            // An identifier that is already tracked gets its new maximum and date pattern, and its
            // count and current date are cleared. That resets the usage even if the maximum did
            // not change.
            if (data != null) {
                data.config.maxUsage = intValue
                data.config.resetPattern = "dd-MM-yyyy"
                data.currentDate = null
                data.usageCount = 0
            } else {
                // An identifier seen for the first time gets usage loaded through the tracker with
                // a fresh config.
                dailyLimitManager.usageByIdentifier[key] =
                    dailyLimitManager.loadUsage(LimitConfig(key, intValue, "dd-MM-yyyy"))
            }
        }

        // This reads Settings.Secure's Android ID through the receiver, which must also be a
        // Context.
        @SuppressLint("HardwareIds") val androidId: String =
            Settings.Secure.getString(
                (this.receiver as Context).contentResolver,
                "android_id"
            )

        // The ID is upper-cased with the device's default locale before it is sent as the
        // Crashlytics user ID.
        FirebaseCrashlytics.getInstance().setUserId(androidId.uppercase(Locale.getDefault()))
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {

       return when (this.kind)
       {

           0 ->
           {
               // The first argument must be the selected PodDeviceType. The tap is logged before
               // the ad is shown, and the action then runs through ActionLambda2 with code 0.
               val deviceTypeSelected = p1 as PodDeviceType
               AnalyticsTracker.logEvent(TapDeviceEvent.instance)
               val fragment = this.receiver as PermissionFragment
               (fragment.activity as MainActivity).showAd(ActionLambda2(0, fragment, deviceTypeSelected))
               Unit
           }
           1 ->
           {
               // The first argument must be the chosen Theme, passed on to ActionLambda2 with code
               // 5 after the ad.
               val theme = p1 as Theme
               val fragment = this.receiver as NotificationStyleFragment
               (fragment.activity as MainActivity).showAd(ActionLambda2(5, fragment, theme))
               Unit
           }


           // The startup path ignores p1 and uses p2 as its Boolean switch.
           2 -> runStartup(p1, p2)

           else -> {
               // The first argument must be the product the user picked. Any kind other than 0, 1
               // or 2 falls through to this purchase path.
               val product = p1 as ZennoToItemDetail
               val activity = this.receiver as ZennoToBaseActivity<*>

               val billingManager = activity.billingManager
               val packageName: String = activity.packageName

               val storeName = activity.storeName
               val storeCondition = activity.storeVersion

               // The store name and condition are copied onto the billing manager first, because
               // the condition is read back below for the click event.
               billingManager.zennoToName = storeName
               billingManager.zennoToCondition = storeCondition

               val autoRenewingPurchases = product.purchasesWithProductDetails.purchases?.filter { purchase: Purchase ->
                   purchase.isAutoRenewing
               }
               // Checkout continues only when the chosen product has no auto-renewing purchase,
               // meaning its purchase list is null or none of its purchases renew.
               if (autoRenewingPurchases == null || autoRenewingPurchases.isEmpty()) {
                   val purchasesLiveValue = activity.billingManager.purchasesLive.value
                   // If the live purchases have not been loaded yet, they are treated as an empty
                   // list, so neither the ownership check nor the replacement lookup finds a
                   // match.
                   val purchasesLiveValue2 = purchasesLiveValue ?: emptyList()

                   // A purchase that already owns one of the store's in-app products stops the checkout
                   val ownedInAppPurchase = purchasesLiveValue2.firstOrNull { purchase: Purchase ->
                       activity.subscriptionIds.firstOrNull { subscription: Subscription ->
                           purchase.products.firstOrNull { productId -> subscription.item == productId } != null &&
                               subscription.isInAppProduct
                       } != null
                   }

                   if (ownedInAppPurchase == null) {
                       // The first auto-renewing purchase in the live list is taken as the current
                       // subscription, and its last product ID is the candidate for replacement.
                       val autoRenewingPurchase = purchasesLiveValue2.firstOrNull { purchase: Purchase ->
                           purchase.isAutoRenewing
                       }
                       val oldProductId = autoRenewingPurchase?.products?.lastOrNull()

                       val flowBillingManager = activity.billingManager
                       val purchasesWithProductDetails = product.purchasesWithProductDetails

                       // A replacement is set up only when the target is a subscription with a
                       // different product ID. For example, owning monthly and buying yearly uses
                       // monthly's first purchase, while buying monthly again uses none.
                       val oldSkuPurchase: Purchase? =
                           if (oldProductId != null &&
                               oldProductId != purchasesWithProductDetails.productDetails.productId &&
                               purchasesWithProductDetails.productDetails.productType == BillingClient.ProductType.SUBS) {
                               flowBillingManager.purchasesForProduct(oldProductId).firstOrNull()
                           } else {
                               null
                           }

                       // When a purchase is being replaced, its token is passed with the
                       // CHARGE_FULL_PRICE replacement mode.
                       val subscriptionUpdateParams = oldSkuPurchase?.let {
                           BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                               .setOldPurchaseToken(it.purchaseToken)
                               .setSubscriptionReplacementMode(
                                   BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                               )
                               .build()
                       }

                       val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                           .setProductDetails(purchasesWithProductDetails.productDetails)
                       if (purchasesWithProductDetails.productDetails.productType == BillingClient.ProductType.SUBS) {
                           val subscriptionOfferDetails = purchasesWithProductDetails.productDetails.subscriptionOfferDetails
                           var offerToken = ""
                           if (subscriptionOfferDetails != null) {
                               // Use the offer whose pricing phase has the lowest price
                               var lowestPrice = Long.MAX_VALUE
                               // The scan runs over every pricing phase of every offer and keeps
                               // the token of the offer with the single cheapest phase. For
                               // example, offers A with phases [0, 4990000] and B with [2990000]
                               // pick A, because its free phase is the lowest.
                               for (offer in subscriptionOfferDetails) {
                                   for (pricingPhase in offer.pricingPhases.pricingPhaseList) {
                                       val price = pricingPhase.priceAmountMicros
                                       if (price < lowestPrice) {
                                           offerToken = offer.offerToken
                                           lowestPrice = price
                                       }
                                   }
                               }
                           }
                           productDetailsParamsBuilder.setOfferToken(offerToken)
                       }
                       val productDetailsParams = ImmutableList.of(productDetailsParamsBuilder.build())

                       val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                           .setProductDetailsParamsList(productDetailsParams)
                       if (subscriptionUpdateParams != null) {
                           billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)
                       }
                       val build = billingFlowParamsBuilder.build()

                       val responseCode: Int
                       // If the client is not ready, the flow is never launched and ERROR is used
                       // as the result, so no event is logged and no polling starts.
                       if (!flowBillingManager.billingClient.isReady) {
                           logMessage("BillingClient is not ready", "BillingManager", LogLevel.ERROR)
                           responseCode = BillingClient.BillingResponseCode.ERROR
                       } else {
                           val billingResult = flowBillingManager.billingClient.launchBillingFlow(activity, build)
                           logDebug(
                               2,
                               "launchPurchaseFlow response: " + billingResult.responseCode + " " + billingResult.debugMessage,
                               "BillingManager"
                           )
                           responseCode = billingResult.responseCode
                       }

                       // Only an OK launch result logs the click event. A missing title or
                       // condition falls back to "error_event".
                       if (responseCode == BillingClient.BillingResponseCode.OK) {
                           val itemToBuy = purchasesWithProductDetails.productDetails?.title ?: "error_event"
                           AnalyticsTracker.logEvent(
                               DsItemClickEvent(itemToBuy, flowBillingManager.zennoToCondition ?: "error_event")
                           )

                           // Any earlier polling job is cancelled before the new one starts, so at
                           // most one job started here runs at a time. The new job runs on the IO
                           // dispatcher and is given the product type.
                           flowBillingManager.purchaseJob?.cancel()
                           val productType = purchasesWithProductDetails.productDetails.productType
                           flowBillingManager.purchaseJob = flowBillingManager.coroutineScope.launch(
                               Dispatchers.IO,
                               block = PollingJob(
                                   productType,
                                   flowBillingManager
                               )
                           )
                       }
                   }
               }
               Unit
           }
       }
    }
}
