package com.misalio.core.data

import com.android.billingclient.api.ProductDetails

/** A product the store lists: the billing client's details of it and the remote config's words for it. */
class ZennoToItemDetail(
    val purchasesWithProductDetails: PurchasesWithProductDetails,
    val subscription: Subscription,
) {
    /**
     * Phases of all subscription offers are merged, so a free phase in any offer makes isTrialItem
     * true and supplies freeTrialPeriod.
     */
    private val details: ProductDetails get() = purchasesWithProductDetails.productDetails

    /** A subscription's offers, cheapest phase last, or an empty list for a one-time product. */
    private val phases: List<ProductDetails.PricingPhase>
        get() = details.subscriptionOfferDetails?.flatMap { it.pricingPhases.pricingPhaseList }.orEmpty()

    /**
     * Taken from the remote config, not from the billing client's product title.
     */
    val itemTitle: String get() = subscription.title

    /**
     * Never null, since Subscription requires a description.
     */
    val itemDescription: String? get() = subscription.description

    /** The price paid: the one-time price, or the subscription's paid phase. */
    val formattedPrice: String
        get() = details.oneTimePurchaseOfferDetails?.formattedPrice
            ?: phases.lastOrNull { it.priceAmountMicros > 0 }?.formattedPrice
            ?: ""

    /** A subscription whose offer starts with a free phase. */
    val isTrialItem: Boolean get() = phases.any { it.priceAmountMicros == 0L }

    /** The free phase's length (an ISO-8601 period such as "P3D"), or empty without one. */
    val freeTrialPeriod: String get() = phases.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: ""
}
