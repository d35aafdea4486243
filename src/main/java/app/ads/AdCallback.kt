/*
 * Handles the full-screen events of an interstitial shown through AdManager, keeping the manager's
 * interstitial slot filled and running the action that waited on the ad. Showing empties the slot
 * and starts a replacement load. Dismissal loads only if that replacement hasn't arrived, stamps
 * lastShownAt and runs the action. A failed show empties the slot, reloads and runs the action
 * too.
 */
package app.ads

import app.analytics.AdInterstitialImpressionEvent
import app.analytics.AnalyticsTracker
import app.ui.AppHelpers.logDebug
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The full-screen callback of an interstitial that AdManager shows (conversion 0).
 */
class AdCallback : FullScreenContentCallback {
    // The AdManager that showed the ad
    private val owner: Any?
    // The action that waited on the ad
    private val listener: Any?
    private val conversion: Int

    /**
     * This is the only constructor, so conversion is always 0 and every handler takes its 0
     * branch.
     */
    constructor(adManager: AdManager, onDismissed: () -> Unit) : super() {
        owner = adManager
        listener = onDismissed
        conversion = 0
    }

    override fun onAdShowedFullScreenContent() {

        when (conversion) {
            0 -> {
                logDebug(2, "InterstitialAd showed", "AdManager")
                val adManager = owner as AdManager
                // The slot is emptied before the load, so a null slot on dismissal shows that the
                // replacement hasn't arrived yet.
                adManager.interstitialAd = null
                adManager.loadInterstitial(2)
                AnalyticsTracker.track(AdInterstitialImpressionEvent())
            }

        }
    }

    override fun onAdDismissedFullScreenContent() {

        when (conversion) {
            0 -> {
                logDebug(2, "InterstitialAd dismissed", "AdManager")
                val adManager = owner as AdManager
                // The replacement loaded since the show is kept; a load runs only when none came.
                if (adManager.interstitialAd == null) adManager.loadInterstitial(2)
                // Only a dismissal stamps lastShownAt; a failed show leaves the earlier time in
                // place.
                adManager.lastShownAt = System.currentTimeMillis()
                (listener as Function0<*>).invoke()
            }

        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        when (conversion) {
            0 -> {
                logDebug(
                    2, "Failed to show InterstitialAd: " + adError.message,
                    "AdManager"
                )
                val adManager = owner as AdManager
                adManager.interstitialAd = null
                adManager.loadInterstitial(2)
                (listener as Function0<*>).invoke()
            }

            else -> super.onAdFailedToShowFullScreenContent(adError)
        }
    }
}
