/*
 * Walks the first-run screens under Robolectric: onboarding pages, the monitor-mode choice, the
 * permission list and the store. Each test builds an activity, clicks its views and advances time
 * with AppTesting.run. It then checks one of three things: the next started activity through
 * shadowOf, the stored GeneralSettings, or the billing manager. prepareDevice runs before every
 * test; online state and granted permissions are changed inside the tests that need them.
 */
package com.misalio.syrirel.ui.boarding

import android.Manifest
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.settings.BackgroundAccess
import app.settings.GeneralSettings
import app.settings2.SettingsStore
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.MobileAds
import com.misalio.core.data.ZennoToItemDetail
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.ui.boarding.monitor.MonitorActivity
import com.misalio.syrirel.ui.boarding.permission.PermissionActivity
import com.misalio.syrirel.ui.main.MainActivity
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.squareup.moshi.Moshi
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
import permissions.PermissionType
import app.config.AppConstants
import app.permission.PermissionViewModel
import testing.AppTesting
import testing.AppTesting.app

/** The first run after the splash: onboarding, the monitor mode, the permissions and the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
class FirstRunTest {
    @Before
    fun device() = AppTesting.prepareDevice()

    @Test
    fun onboardingsLastPageLeadsToTheStoreOnlineAndToTheMonitorScreenOffline() {
        val online = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // Three taps, each followed by 600 ms for the page change, reach the last page at index 3.
        // A fourth tap on that page leaves onboarding.
        repeat(3) { online.binding.subtitle.performClick(); AppTesting.run(600) }
        assertEquals(3, online.binding.pager.currentItem)
        online.binding.subtitle.performClick()
        val store = shadowOf(online).nextStartedActivity
        assertEquals(ZennoToActivity::class.java.name, store.component?.className)
        // The store learns its caller through ARG_DS_TYPE, and onboarding finishes itself after
        // starting it.
        assertEquals("ON_BOARDING", store.getStringExtra("ARG_DS_TYPE"))
        assertTrue(online.isFinishing)

        // This activity is built after going offline, and the same fourth tap must skip the store
        // and open MonitorActivity directly.
        AppTesting.setOnline(false)
        val offline = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        repeat(4) { offline.binding.subtitle.performClick(); AppTesting.run(600) }
        assertEquals(MonitorActivity::class.java.name, shadowOf(offline).nextStartedActivity.component?.className)
    }

    @Test
    fun theMonitorChoiceIsStoredAndThePermissionsFollow() {
        val monitor = Robolectric.buildActivity(MonitorActivity::class.java).setup().get()
        // btnSize2 stores ALWAYS at once and checks the matching radio button. num then continues
        // to the permission screen.
        monitor.binding.btnSize2.performClick()
        val settings = GeneralSettings(app, SettingsStore(app), Moshi.Builder().build())
        assertEquals(BackgroundAccess.ALWAYS, settings.backgroundAccess.getValue())
        assertTrue(monitor.binding.itemRadio2.isChecked)
        monitor.binding.num.performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(monitor).nextStartedActivity.component?.className)
    }

    @Test
    fun aDeniedPermissionStaysListedAndAGrantedOneLeaves() {
        // Reads the permission types from the adapter's items; the casts fail the test if the list
        // holds any other item type.
        fun listed(screen: PermissionActivity) = (screen.binding.list.adapter as app.syrirel.ui.PermissionListAdapter).items.map { (it as com.misalio.syrirel.data.dto.AirpodsPermission).permission }
        // Opens a new permission screen, taps listTitle and then the dialog's title, and checks
        // that the first listed permission's manifest name was requested. Nothing grants it, so it
        // remains denied.
        fun askFirst(): PermissionType {
            val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
            AppTesting.run(500)
            screen.binding.listTitle.performClick()
            AppTesting.run()
            screen.supportFragmentManager.fragments.filterIsInstance<app.ui.PermissionDialogFragment>().single().binding.title.performClick()
            val first = listed(screen).first()
            assertTrue(shadowOf(screen).lastRequestedPermission.requestedPermissions.contains(first.manifestPermission))
            return first
        }
        val denied = askFirst()
        val again = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        AppTesting.run(500)
        // A new screen reads the permission state again, and the denied type is still listed.
        assertTrue(listed(again).contains(denied))

        // Granting on the application's shadow must make the next screen drop that type from its
        // list.
        shadowOf(app).grantPermissions(denied.manifestPermission)
        val afterGrant = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        AppTesting.run(500)
        assertFalse(listed(afterGrant).contains(denied))
    }

    @Test
    fun theStoreListsTheProductsAndACancelledOrRecordedPurchaseMovesOn() {
        AppTesting.run(1000)
        val intent = Intent(app, ZennoToActivity::class.java).putExtra("ARG_DS_TYPE", "ON_BOARDING")
        val store = Robolectric.buildActivity(ZennoToActivity::class.java, intent).setup().get()
        AppTesting.run(1000)
        val products = store.zennoToAdapter.items.map { it as ZennoToItemDetail }
        assertTrue(products.isNotEmpty())
        // Every product shown must have a non-blank formatted price.
        assertTrue(products.all { it.formattedPrice.isNotBlank() })
        val application = app as SyrirelApplication

        store.binding.tvStartFreeTrial.performClick()
        // Invokes the adapter's click callback directly with the first product at position 0. No
        // purchase is recorded, so purchased stays false, as after a cancelled flow.
        store.zennoToAdapter.onItemClick?.invoke(products.first(), 0)
        AppTesting.run(1000)
        assertFalse(application.billingManager.purchased)
        store.binding.ivClose.performClick()
        AppTesting.run(1000)
        // Closing the store opened from onboarding continues to MonitorActivity.
        assertEquals(MonitorActivity::class.java.name, shadowOf(store).nextStartedActivity.component?.className)

        // Counts interstitial load requests before the purchase, so the last assertion can show
        // that none were added.
        val interstitialsBefore = MobileAds.loadRequests.size
        val paying = Robolectric.buildActivity(ZennoToActivity::class.java, intent).setup().get()
        AppTesting.run(1000)
        // Records a lifetime INAPP purchase on the billing client. The manager must then report
        // purchased, and the store screen must finish.
        application.billingManager.billingClient.recordPurchase("syrirel_premium_lifetime", BillingClient.ProductType.INAPP)
        AppTesting.run(1000)
        assertTrue(application.billingManager.purchased)
        assertTrue(paying.isFinishing)
        assertEquals(interstitialsBefore, MobileAds.loadRequests.size)
    }
}
