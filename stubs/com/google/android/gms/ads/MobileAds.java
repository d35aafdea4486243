package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, whose ad servers cannot be reached here. Ads are served
 * from plain local values: a load for a blank ad unit id fails, as a real invalid request does,
 * and every other load succeeds. Every load asked for is kept in {@link #loadRequests}.
 */
public final class MobileAds {
    /** The ad unit id of every load asked for, in order. */
    public static final java.util.List<String> loadRequests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    private MobileAds() {
    }

    /**
     * Empty here; the real SDK starts initializing.
     */
    public static void initialize(Context context) {
    }

    static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Records a load and reports whether it can be served. */
    static boolean serve(String adUnitId) {
        loadRequests.add(adUnitId);
        return adUnitId != null && !adUnitId.trim().isEmpty();
    }

    static final LoadAdError INVALID_REQUEST = new LoadAdError(1, "Invalid ad unit id");
}
