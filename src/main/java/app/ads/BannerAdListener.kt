/*
 * Relays banner events: success or failure of the load goes to onLoadResult, while impressions and
 * opens are tracked as analytics events before their callbacks run.
 */
package app.ads

import android.view.ViewGroup
import app.analytics.AdBannerClickEvent
import app.analytics.AdBannerImpressionEvent
import app.analytics.AnalyticsTracker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val container: ViewGroup,
    private val onLoadResult: (Boolean) -> Unit,
    private val onImpression: () -> Unit,
    private val onOpened: () -> Unit
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // On failure, the container's first child is removed if there is one, and then false is
        // reported.
        if (container.childCount > 0) {
            container.removeViewAt(0)
        }
        onLoadResult(false)
    }

    override fun onAdImpression() {
        AnalyticsTracker.track(AdBannerImpressionEvent())
        onImpression()
    }

    override fun onAdLoaded() {
        onLoadResult(true)
    }

    override fun onAdOpened() {
        AnalyticsTracker.track(AdBannerClickEvent())
        onOpened()
    }
}
