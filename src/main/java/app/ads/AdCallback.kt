package app.ads

import app.analytics.AdInterstitialImpressionEvent
import app.analytics.AnalyticsTracker
import app.ui.AppHelpers.logDebug
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener

/**
 * One callback class for two roles, chosen by conversion: 0 drives AdManager, 1 forwards to a
 * mediation listener.
 */
class AdCallback : FullScreenContentCallback {
    // AdManager for kind 0, AbstractAdViewAdapter for kind 1
    private val owner: Any?
    // Completion callback for kind 0, MediationInterstitialListener for kind 1
    private val listener: Any?
    private val conversion: Int

    constructor(adManager: AdManager, onDismissed: () -> Unit) : super() {
        owner = adManager
        listener = onDismissed
        conversion = 0
    }

    constructor(
        abstractAdViewAdapter: AbstractAdViewAdapter?,
        mediationInterstitialListener: MediationInterstitialListener?
    ) : super() {
        owner = abstractAdViewAdapter
        listener = mediationInterstitialListener
        conversion = 1
    }

    /**
     * Kind 0 drops the shown ad and starts loading the next, since an interstitial can be shown
     * only once.
     */
    override fun onAdShowedFullScreenContent() {

        when (conversion) {
            0 -> {
                logDebug(2, "InterstitialAd showed", "AdManager")
                val adManager = owner as AdManager
                adManager.interstitialAd = null
                adManager.loadInterstitial(2)
                AnalyticsTracker.track(AdInterstitialImpressionEvent())
            }

            else -> {
                (listener as MediationInterstitialListener).onAdOpened(
                    owner as AbstractAdViewAdapter?
                )
            }
        }
    }

    /**
     * The shown time is recorded before the completion callback, so code run there sees the
     * update.
     */
    override fun onAdDismissedFullScreenContent() {

        when (conversion) {
            0 -> {
                logDebug(2, "InterstitialAd dismissed", "AdManager")
                val adManager = owner as AdManager
                adManager.interstitialAd = null
                adManager.loadInterstitial(2)
                adManager.lastShownAt = System.currentTimeMillis()
                (listener as Function0<*>).invoke()
            }

            else -> {
                (listener as MediationInterstitialListener).onAdClosed(owner as AbstractAdViewAdapter?)
            }
        }
    }

    /**
     * Kind 0 still invokes the completion callback on failure, so callers continue either way.
     */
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
