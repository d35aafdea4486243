/*
 * Tracks an app open ad's show on AdManager. isShowing goes true when the ad shows; dismissal
 * clears it, empties appOpenAd, reloads and runs the dismiss action; the Boolean callback reports
 * whether the show happened.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenCallback(
    private val interstitialAdLoader: AdManager,
    private val onAdDismissed: Function0<Unit>,
    private val onAdShowedFullScreenContent: Function1<Boolean, Unit>,
) : FullScreenContentCallback() {
    /**
     * A failed show leaves isShowing and appOpenAd unchanged.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onAdShowedFullScreenContent.invoke(false)
    }

    override fun onAdShowedFullScreenContent() {
        interstitialAdLoader.isShowing = true
        onAdShowedFullScreenContent.invoke(true)
    }

    override fun onAdDismissedFullScreenContent() {
        interstitialAdLoader.appOpenAd = null
        interstitialAdLoader.isShowing = false
        interstitialAdLoader.loadAppOpenAd()
        onAdDismissed.invoke()
    }
}
