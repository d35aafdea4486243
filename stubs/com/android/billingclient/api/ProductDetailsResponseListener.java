package com.android.billingclient.api;

/** Stand-in for the billing listener of the same name. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetails);
}
