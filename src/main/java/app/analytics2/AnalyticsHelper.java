package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * A wrapper for [FirebaseAnalytics]
 */
public final class AnalyticsHelper {

    /**
     * Volatile so a value set on one thread is seen by others; the application sets it at start.
     */
    public static volatile AnalyticsHelper instance;

    public final FirebaseAnalytics analytics;
    public final boolean enabled;
    
    public AnalyticsHelper(FirebaseAnalytics analytics) {
        this.analytics = analytics;
        // Always true for instances built through this constructor.
        this.enabled = true;
    }

    /** Sets a user property of the analytics service. */
    public void setProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }
}
