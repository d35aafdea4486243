package com.android.billingclient.api;

/** Stand-in for the parameters of a purchase flow. */
public final class BillingFlowParams {
    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
