package com.android.billingclient.api;

/** Stand-in for the billing listener of the same name. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
