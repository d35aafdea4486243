/*
 * Reports native ad clicks and impressions as analytics events, and logs impressions and load
 * failures under the AdManager tag; it keeps no state.
 */
package app.ads

import app.analytics.AdNativeClickEvent
import app.analytics.AdNativeImpressionEvent
import app.analytics.AnalyticsTracker
import app.ui.AppHelpers.logDebug
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener() : AdListener() {
    override fun onAdClicked() {
        AnalyticsTracker.track(AdNativeClickEvent())
    }

    /**
     * A failed native load is only logged, with no retry.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        logDebug(
            2,
            "Failed to load native ad: ${error.message}",
            "AdManager"
        )
    }

    override fun onAdImpression() {
        logDebug(2, "Native Ad impression", "AdManager")
        AnalyticsTracker.track(AdNativeImpressionEvent())
    }
}
