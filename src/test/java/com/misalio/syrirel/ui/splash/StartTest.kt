/*
 * Drives the app's start and connectivity paths under Robolectric with the real application class.
 * Each test first calls AppTesting.prepareDevice, then moves the main looper's clock with
 * AppTesting.run to reach timed steps. The splash test checks which screen the splash hands to,
 * according to the stored onboarding flag. The network test calls the connectivity manager's
 * registered callbacks by hand. The ad test records a purchase through the billing client and then
 * checks that a foreground call shows no app-open ad.
 */
package com.misalio.syrirel.ui.splash

import android.net.ConnectivityManager
import app.ads.AdManager
import app.settings2.SettingsStore
import com.android.billingclient.api.BillingClient
import com.misalio.core.ui.nonetwork.NoNetworkActivity
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.ui.boarding.OnBoardingActivity
import com.misalio.syrirel.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTesting
import testing.AppTesting.app

/** The process start, the splash and the no-network screen, through the real Application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
class StartTest {
    @Before
    fun device() = AppTesting.prepareDevice()

    @Test
    fun splashLeadsAFreshInstallToOnboardingAndAReturningUserToTheMainScreen() {
        val fresh = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first 6000 ms start nothing and the next 1000 ms do, so the fresh-install hand-off
        // must fall after 6 s and by 7 s; moving that delay past either bound fails here.
        AppTesting.run(6000)
        assertEquals(null, shadowOf(fresh).nextStartedActivity)
        AppTesting.run(1000)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(fresh).nextStartedActivity.component?.className)
        assertTrue(fresh.isFinishing)

        // The flag is set before the second splash is built, so that splash reads it; 2500 ms is
        // enough here, so the returning path is at least this much shorter than the fresh one.
        SettingsStore(app).isStopOB = true
        val returning = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppTesting.run(2500)
        assertEquals(MainActivity::class.java.name, shadowOf(returning).nextStartedActivity.component?.className)
    }

    @Test
    fun noNetworkScreenOpensWhenTheNetworkGoesAndClosesWhenItReturns() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        AppTesting.setOnline(false)
        // toList takes a snapshot, so the loop is not disturbed if a callback registers or
        // unregisters while it runs.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(cm.activeNetwork!!) }
        AppTesting.run()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NoNetworkActivity::class.java.name, opened.component?.className)

        // The intent that the main screen started is passed on, so the no-network screen is built
        // as it would be opened.
        val offline = Robolectric.buildActivity(NoNetworkActivity::class.java, opened).setup().get()
        assertFalse(offline.isFinishing)
        AppTesting.setOnline(true)
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(cm.activeNetwork!!) }
        AppTesting.run()
        assertTrue(offline.isFinishing)
    }

    @Test
    fun theAppOpenAdIsNotShownToABuyer() {
        val application = app as SyrirelApplication
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        application.adManager.loadAppOpenAd()
        AppTesting.run(1000)
        val loaded = application.adManager.appOpenAd
        assertTrue(loaded != null)

        // recordPurchase posts its update to the main looper, so purchased only turns true after
        // the run below.
        application.billingManager.billingClient.recordPurchase("syrirel_premium_lifetime", BillingClient.ProductType.INAPP)
        AppTesting.run(1000)
        assertTrue(application.billingManager.purchased)
        AdManager.showOnForeground(application.adManager, main)
        AppTesting.run(1000)
        assertFalse(application.adManager.isShowing)
        // The same ad object is still held, which shows the foreground call did not use it up.
        assertEquals(loaded, application.adManager.appOpenAd)
    }
}
