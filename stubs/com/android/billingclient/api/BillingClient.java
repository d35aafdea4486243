package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing client, as the Play Store cannot be reached here. It connects at
 * once, answers product details with plain values for the product ids asked (an id naming a
 * lifetime product is a one-time product, any other a subscription), and owns no
 * purchase: a purchase flow ends cancelled. Only a caller's own {@link #recordPurchase} (a test's)
 * makes a purchase, which then reaches the purchases listener as a real purchase would. Every
 * answer comes on the main thread, as the real client's do.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A missing listener is accepted here, unlike Play Billing, whose build throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // A product is sold as one type: an id that names a lifetime product is a one-time
            // product, any other id a subscription, and it is answered for that type only.
            String type = product.getProductId().contains("lifetime") ? ProductType.INAPP : ProductType.SUBS;
            if (type.equals(product.getProductType())) {
                details.add(new ProductDetails(product.getProductId(), type));
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.productType.equals(params.getProductType())) {
                    found.add(purchase);
                }
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), found));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                }
            }
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK)));
    }

    /** No store is there to pay in: the flow starts and the user is reported to have cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null));
        return BillingResult.of(BillingResponseCode.OK);
    }

    /** Records a completed, unacknowledged purchase of a product and reports it to the listener. */
    public Purchase recordPurchase(String productId, String productType) {
        Purchase purchase = new Purchase(productId, productType);
        synchronized (owned) {
            owned.add(purchase);
        }
        List<Purchase> update = new ArrayList<>();
        update.add(purchase);
        main.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK), update));
        return purchase;
    }
}
