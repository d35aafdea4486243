package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.Registry;

/**
 * A wrapper for [FirebaseAnalytics]
 */
public final class AnalyticsHelper {

    /**
     * Volatile so a value set on one thread is seen by others; nothing here assigns it.
     */
    public static volatile AnalyticsHelper instance;
    public static final Registry cache = new Registry(16);

    public final FirebaseAnalytics analytics;
    public final boolean enabled;
    
    public AnalyticsHelper(FirebaseAnalytics analytics) {
        this.analytics = analytics;
        // Always true for instances built through this constructor.
        this.enabled = true;
    }
}
