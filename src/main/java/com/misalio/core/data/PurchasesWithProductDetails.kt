package com.misalio.core.data

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** A product of the store with the purchases made of it. */
data class PurchasesWithProductDetails(
    val productDetails: ProductDetails,
    var purchases: ArrayList<Purchase>?,
)
