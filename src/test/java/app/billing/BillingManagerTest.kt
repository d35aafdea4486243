/*
 * Drives BillingManager through the billing test double. A fresh install is unpaid and loads the
 * product it asked for, a recorded purchase sets every purchase flag, and a flow that ends without
 * a purchase changes nothing.
 */
package app.billing

import android.app.Activity
import android.os.Looper
import app.analytics2.AnalyticsHelper
import app.zennoto.ui.PreferenceStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val analytics = FirebaseAnalytics.getInstance(app)
    private val product = "syrirel_premium_lifetime"

    @Before
    fun startAsTheApplicationDoes() {
        AnalyticsHelper.instance = AnalyticsHelper(analytics)
        analytics.loggedEvents.clear()
    }

    /**
     * Idling three times lets callbacks queued by other callbacks run before the assertions.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aFreshInstallIsUnpaidAndGetsTheProductsAskedFor() {
        val manager = BillingManager(app, listOf(product))
        settle()

        assertFalse(manager.purchased)
        assertEquals(false, manager.purchasedLive.value)
        // The product details must hold exactly the ids passed to the constructor, no more and no
        // fewer.
        assertEquals(setOf(product), manager.productDetailsLive.value!!.map { it.productDetails.productId }.toSet())
    }

    @Test
    fun aRecordedPurchaseIsKeptAcknowledgedAndTracked() {
        val manager = BillingManager(app, listOf(product))
        settle()

        // recordPurchase hands back the purchase, so its acknowledged state can be checked after
        // settling.
        val purchase = manager.billingClient.recordPurchase(product, BillingClient.ProductType.INAPP)
        settle()

        assertTrue(manager.purchased)
        assertEquals(true, manager.purchasedLive.value)
        // A new PreferenceStore reads the stored flag, which shows the purchase was saved and not
        // only held by the manager.
        assertTrue(PreferenceStore(app).isAppPurchased)
        assertTrue(purchase.isAcknowledged)
        val names = analytics.loggedEvents.map { it.key }
        // The list of event names is the failure message, so a missing name shows what was logged
        // instead.
        assertTrue(names.toString(), names.containsAll(listOf("purchase_$product", "in_app_purchase")))
    }

    @Test
    fun aCancelledPurchaseFlowLeavesEverythingUnpaid() {
        val manager = BillingManager(app, listOf(product))
        settle()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The empty flow parameters name no product. The assertions require the purchase flag, its
        // live value, the stored flag and the purchase event all to stay untouched.
        manager.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().build())
        settle()

        assertFalse(manager.purchased)
        assertEquals(false, manager.purchasedLive.value)
        assertFalse(PreferenceStore(app).isAppPurchased)
        assertTrue(analytics.loggedEvents.none { it.key == "in_app_purchase" })
    }
}
