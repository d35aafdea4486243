package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Stand-in for a purchase made through the billing stand-in. */
public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String productId;
    final String productType;
    private final String token = UUID.randomUUID().toString();
    volatile boolean acknowledged;

    Purchase(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return "order-" + token;
    }

    public String getPurchaseToken() {
        return token;
    }

    public String getPackageName() {
        return "com.misalio.syrirel";
    }

    /**
     * Always PURCHASED here; Play Billing can also report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isAutoRenewing() {
        return BillingClient.ProductType.SUBS.equals(productType);
    }
}
