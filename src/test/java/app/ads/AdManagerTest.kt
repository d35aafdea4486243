/*
 * Checks AdManager against the test doubles for ads, analytics and billing. An interstitial runs
 * the follow-up action, a buyer triggers no ad loads, failed loads retry a bounded number of
 * times, and the app-open ad follows the purchase state.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import app.analytics2.AnalyticsHelper
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalytics.getInstance(app)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val billing = BillingManager(app, listOf("syrirel_premium_lifetime"))

    /**
     * Idles the main looper three times, so callbacks posted by earlier callbacks also run before
     * the assertions.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun adManager(adsId: String = "ad-inter") = AdManager(billing, app, adsId, "ad-native", "ad-open")

    @Before
    fun startAsTheApplicationDoes() {
        AnalyticsHelper.instance = AnalyticsHelper(analytics)
        analytics.loggedEvents.clear()
        settle()
        // Cleared after settling, so the only requests counted are the ones the test itself makes.
        MobileAds.loadRequests.clear()
    }

    @Test
    fun anInterstitialRunsTheActionAfterItAndTracksItsImpression() {
        val manager = adManager()
        manager.loadAds()
        settle()
        assertNotNull(manager.interstitialAd)

        var ran = false
        manager.show(activity) { ran = true }
        settle()

        assertTrue(ran)
        assertTrue(analytics.loggedEvents.any { it.key == "ad_inter_impression" })
    }

    @Test
    fun aBuyerGetsNoAdsAndTheActionStillRuns() {
        // The purchase is recorded first and the requests are cleared after it, so any later load
        // belongs to the manager under test.
        billing.billingClient.recordPurchase("syrirel_premium_lifetime", BillingClient.ProductType.INAPP)
        settle()
        MobileAds.loadRequests.clear()

        val manager = adManager()
        manager.preloadAds()
        manager.loadAds()
        var ran = false
        manager.show(activity) { ran = true }
        settle()

        assertTrue(ran)
        // Neither preloading nor loading asks for an ad once the purchase is recorded.
        assertEquals(emptyList<String>(), MobileAds.loadRequests.toList())
    }

    @Test
    fun aFailedInterstitialLoadIsRetriedABoundedNumberOfTimes() {
        // With the empty ad id every load fails. Starting with 3 attempts gives exactly three
        // requests, and five extra rounds of settling show that no fourth one follows.
        adManager(adsId = "").loadInterstitial(3)
        repeat(5) { settle() }

        assertEquals(listOf("", "", ""), MobileAds.loadRequests.toList())
    }

    @Test
    fun theAppOpenAdShowsOnForegroundOnlyWhenNotPurchased() {
        val manager = adManager()
        manager.loadAppOpenAd()
        settle()
        val first = manager.appOpenAd
        AdManager.showOnForeground(manager, activity)
        settle()
        assertNotSame("shown, then replaced by a new load", first, manager.appOpenAd)

        val second = manager.appOpenAd
        // After the purchase, showing on foreground leaves the loaded ad in place, so nothing was
        // shown and nothing was reloaded.
        billing.billingClient.recordPurchase("syrirel_premium_lifetime", BillingClient.ProductType.INAPP)
        settle()
        AdManager.showOnForeground(manager, activity)
        settle()
        assertSame(second, manager.appOpenAd)
    }
}
