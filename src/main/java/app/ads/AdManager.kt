package app.ads

import android.app.Activity
import android.app.Application
import app.billing.BillingManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Loads and shows the app's ads: the banner unit [adUnitId], interstitials before some actions,
 * an app-open ad on coming to the foreground and native ads ([widgetId] and [podId]). Nothing is
 * loaded or shown for a user who has bought the app, and an action that waits on an ad always
 * goes on.
 */
class AdManager(
    val billingManager: BillingManager,
    val context: Application,
    val adUnitId: String,
    val widgetId: String,
    val podId: String,
) {
    // The ad unit ids of the remote config, set at start once it is applied.
    var adIdGoogleAdmod: String = adUnitId
    var adIdMax = ""
    var adIdFacebook = ""
    var adIdUnityAds = ""

    var interstitialAd: InterstitialAd? = null
    var lastShownAt = 0L
    var appOpenAd: AppOpenAd? = null
    var isShowing = false
    var loadedAt = 0L
    var nativeAd: NativeAd? = null

    /** How many times a failed interstitial load is tried again. */
    private var retries = 2

    /**
     * Read on every use, so a purchase stops further loads and shows from then on.
     */
    private val purchased: Boolean get() = billingManager.purchased

    fun setUp(retries: Int) {
        // Later interstitial loads use this count; a load already running keeps the count it
        // started with.
        this.retries = retries
    }

    fun preloadAds() {
        loadAppOpenAd()
        loadNativeAd()
    }

    fun loadAds() = loadInterstitial(retries)

    /** Asks for consent where it is needed, then loads the ads. */
    fun commWithCtx(activity: Activity) {
        val consent = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        // loadAds is handed to the dismiss listener, so ads load only once the consent form is
        // done or not needed. A failed consent update does nothing, so no ads load on that path.
        consent.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissListener(consent, { loadAds() }, {}))
        }, {})
    }

    fun loadInterstitial(retries: Int) {
        if (purchased) return
        InterstitialAd.load(context, adIdGoogleAdmod, AdRequest.Builder().build(), InterstitialLoadCallback(this, retries))
    }

    fun loadAppOpenAd() {
        if (purchased) return
        AppOpenAd.load(context, podId, AdRequest.Builder().build(), AppOpenLoadCallback(this))
    }

    fun loadNativeAd() {
        if (purchased) return
        // Each load replaces nativeAd with the latest ad, so only one native ad is held at a time.
        AdLoader.Builder(context, widgetId)
            .forNativeAd { nativeAd = it }
            .withAdListener(NativeAdListener())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun loadAd() = loadNativeAd()

    fun loadNextAd() = loadNativeAd()

    fun preloadNativeAd() = loadNativeAd()

    /**
     * Shows the interstitial when one is loaded, then runs [onDone]; with none, or for a user who
     * has bought the app, [onDone] runs at once.
     */
    fun show(activity: Activity, onDone: () -> Unit) {
        val ad = interstitialAd
        if (purchased || ad == null) {
            // With no ad ready, a load starts for next time, but the caller is not kept waiting on
            // it.
            if (!purchased) loadInterstitial(retries)
            onDone()
            return
        }
        // onDone goes to the callback instead of running here, so the action waits until the ad is
        // done.
        ad.fullScreenContentCallback = AdCallback(this, onDone)
        ad.show(activity)
    }

    fun showThen(activity: Activity, onDone: () -> Unit) = show(activity, onDone)

    companion object {
        /** Shows the app-open ad when the app comes to the foreground, or loads one for next time. */
        @JvmStatic
        fun showOnForeground(adManager: AdManager, activity: Activity) {
            // The isShowing check keeps a second app-open ad from opening over one already on
            // screen.
            if (adManager.purchased || adManager.isShowing) return
            val ad = adManager.appOpenAd
            if (ad == null) {
                // Nothing is shown on this foreground; the loaded ad is for the next one.
                adManager.loadAppOpenAd()
                return
            }
            ad.fullScreenContentCallback = AppOpenCallback(adManager, {}, {})
            ad.show(activity)
        }
    }
}
