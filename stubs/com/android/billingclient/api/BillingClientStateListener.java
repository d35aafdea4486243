package com.android.billingclient.api;

/** Stand-in for the billing listener of the same name. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
