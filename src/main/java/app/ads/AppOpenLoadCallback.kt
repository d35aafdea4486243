/*
 * Stores a newly loaded app open ad in AdManager together with its load time; a failed load is
 * only logged.
 */
package app.ads

import app.ui.AppHelpers.logDebug
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(private val interstitialAdLoader: AdManager) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        interstitialAdLoader.appOpenAd = ad
        interstitialAdLoader.loadedAt = System.currentTimeMillis()
    }

    /**
     * Nothing retries here, and appOpenAd keeps whatever it already held.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        logDebug(
            2,
            "OpenAppAd failed to load: " + error.message,
            "AdManager"
        )
    }
}
