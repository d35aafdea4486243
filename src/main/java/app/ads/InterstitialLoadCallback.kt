/*
 * Handles interstitial load results for AdManager. A loaded ad fills its slot; a failure empties
 * the slot and starts a reload, with one retry fewer, in a new coroutine on the main thread.
 */
package app.ads

import app.ui.AppHelpers.logDebug
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterstitialLoadCallback(
    private val interstitialAdLoader: AdManager,
    private val retries: Int
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        logDebug(
            2, "InterstitialAd failed to load: " + adError.message,
            "AdManager"
        )
        interstitialAdLoader.interstitialAd = null
        // Retry loading with exponential backoff
        CoroutineScope(Dispatchers.Main).launch {
            // The attempt count is retries - 1, so a failed load with 2 calls loadInterstitial(1)
            // once, and at 1 or less no attempt runs, which ends the chain; the delays apply only
            // when that call throws.
            RetryLoop(
                if (retries < 2) 10L else 500L,
                retries - 1,
                { interstitialAdLoader.loadInterstitial(retries - 1) },
                2.0
            )
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        logDebug(2, "InterstitialAd loaded", "AdManager")
        interstitialAdLoader.interstitialAd = interstitialAd
    }
}
