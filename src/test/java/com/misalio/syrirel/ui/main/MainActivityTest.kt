/*
 * Covers MainActivity under Robolectric for a returning user: bottom navigation, the home tab's
 * permission and device lists, the connect flow, the find-my entry, the review prompt's daily
 * limit and the guides. The @Before hook prepares the device; each test then calls start, which
 * sets up the activity and runs it 500 ms. Bluetooth, the stored model and heard payloads are set
 * per test, before or after start. Dialogs and pages are found by type in the fragment managers,
 * and outcomes are read from adapters, views, stored settings or the next started activity.
 */
package com.misalio.syrirel.ui.main

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import animation.DynamicHolder
import app.airpods.guide.AirPodsSetupFragment
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ItemPermissionBinding
import app.databinding.ivPermission
import app.databinding.ltPermission
import app.databinding.recyclerView2
import app.airpods.guide.FaqFragment
import app.settings.GeneralSettings
import app.settings2.SettingsStore
import app.syrirel.PermissionState
import app.zennoto.ui.BaseListAdapter
import com.misalio.syrirel.data.dto.AirpodsPermission
import app.syrirel.ui.PermissionFragment
import app.ui.ConfirmDialog
import app.ui.ConnectGuideFragment
import app.ui.DeviceListFragment
import app.ui.DeviceTypeDialog
import app.ui.SettingsFragment
import com.misalio.syrirel.R
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.squareup.moshi.Moshi
import device.ConnectionState
import home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permissions.PermissionType
import testing.AppTesting
import android.text.style.ClickableSpan
import android.text.Spanned

/** The main screen, reached as a returning user: its pages, the home tab, the connect flow, find my earbuds, the review prompt and the guides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
class MainActivityTest {
    /**
     * A getter, so each use reads AppTesting.app at that moment.
     */
    private val context get() = AppTesting.app

    @Before
    fun device() {
        AppTesting.prepareDevice()
        AppTesting.run(1000)
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { AppTesting.run(500) }

    /**
     * Returns the newest fragment of type T on the activity's manager; last throws if none is
     * attached.
     */
    private inline fun <reified T> MainActivity.dialog(): T = supportFragmentManager.fragments.filterIsInstance<T>().last()

    @Test
    fun theBottomNavigationSwitchesTheFourPages() {
        val main = start()
        val pages = listOf(R.id.pods to PermissionFragment::class.java, R.id.pro to HomeFragment::class.java, R.id.widgets to DynamicHolder::class.java, R.id.settings to SettingsFragment::class.java)
        // Selects the pages from the last index down to the first, so every step changes the page.
        // Each item must move the pager to its index and resume its fragment class.
        for ((index, page) in pages.withIndex().reversed()) {
            main.binding.bottomNav.selectedItemId = page.first
            AppTesting.run(500)
            assertEquals(index, main.binding.viewPager.currentItem)
            assertTrue(main.supportFragmentManager.fragments.any { page.second.isInstance(it) && it.isResumed })
        }
    }

    @Test
    fun theHomeTabListsAMissingPermissionAndTheStandInDevicesBatteries() {
        // Started before Bluetooth is turned on; the home page's permission list must include
        // BLUETOOTH_SCAN.
        val missing = start().supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        val permissions = missing.permissionAdapter.items.map { (it as com.misalio.syrirel.data.dto.AirpodsPermission).permission }
        assertTrue(permissions.contains(PermissionType.BLUETOOTH_SCAN))

        AppTesting.bluetoothOn()
        // A second activity, started after Bluetooth is on. The heard Pro payload must produce
        // exactly one device row and some visible text containing a percent sign.
        val main = start()
        val home = main.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        AppTesting.hear(AppTesting.PRO_PODS)
        AppTesting.run(1000)
        assertEquals(1, home.deviceAdapter.items.size)
        val shown = AppTesting.texts(main)
        assertTrue(shown.toString(), shown.any { it.contains("%") })
    }

    @Test
    fun aReboundPermissionRowShowsTheControlsOfItsNewState() {
        val home = start().supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        val rows = home.binding.recyclerView2
        fun row(state: PermissionState): ItemPermissionBinding {
            // Replaces the adapter's items with a single row in the given state and lays it out,
            // so the same row view is rebound from one state to the next.
            BaseListAdapter.setItems(home.permissionAdapter, listOf(AirpodsPermission(PermissionType.BLUETOOTH_SCAN, state)))
            AppTesting.layOut(rows)
            return DataBindingUtil.getBinding(rows.getChildAt(0))!!
        }
        assertEquals(View.VISIBLE, row(PermissionState.DENIED).ltPermission.visibility)
        // After rebinding to NOT_GRANTED the icon must be visible and the DENIED layout gone, so
        // binding must reset views rather than keep those of the earlier state.
        val rebound = row(PermissionState.NOT_GRANTED)
        assertEquals(View.VISIBLE, rebound.ivPermission.visibility)
        assertEquals(View.GONE, rebound.ltPermission.visibility)
    }

    @Test
    fun theConnectFlowStoresThePickedModelAndEndsOnThePairingDoneDialog() {
        val main = start()
        main.binding.freeATime.performClick()
        AppTesting.run(500)
        // title1 picks the device type. Position 3 in the resulting list must be the model stored
        // as AIRPODS_GEN3 once listTitle confirms.
        main.dialog<DeviceTypeDialog>().binding.title1.performClick()
        AppTesting.run(500)
        val list = main.dialog<DeviceListFragment>()
        val rows = list.binding.list
        AppTesting.layOut(rows)
        val holder = rows.findViewHolderForAdapterPosition(3)!!
        holder.itemView.findViewById<android.view.View>(R.id.checkbox_container)!!.performClick()
        list.binding.listTitle.performClick()
        AppTesting.run(500)
        val settings = GeneralSettings(context, SettingsStore(context), Moshi.Builder().build())
        assertEquals(ConnectionState.AIRPODS_GEN3, settings.currentModel)
        val guide = main.dialog<ConnectGuideFragment>()
        guide.binding.leftLabel.performClick()
        // 5.5 s of app time pass after leftLabel before titleText is tapped to end the guide on
        // the pairing-done dialog.
        AppTesting.run(5500)
        guide.binding.titleText.performClick()
        AppTesting.run(500)
        assertTrue(main.supportFragmentManager.fragments.any { it is app.ui.PairingDoneDialogFragment })
    }

    @Test
    fun findMyEarbudsOpensTheStoreForAFreeUser() {
        AppTesting.bluetoothOn()
        // Stores AA:BB:CC:DD:EE:01 as the main pod and AIRPODS_PRO as its model before start, so a
        // device is known when the payload is heard.
        GeneralSettings(context, SettingsStore(context), Moshi.Builder().build()).apply {
            mainPod.setValue("AA:BB:CC:DD:EE:01")
            currentModel = ConnectionState.AIRPODS_PRO
        }
        val main = start()
        val home = main.supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        AppTesting.hear(AppTesting.PRO_PODS)
        AppTesting.run(1000)
        home.binding.contentBinding.innerLayout.performClick()
        AppTesting.run()
        // For a free user the find-my tap starts the store instead.
        assertEquals(ZennoToActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun theReviewPromptRespectsTheDailyLimit() {
        val main = start()
        var shown = 0
        // Five calls but only three dialogs, because of the daily limit keyed show_popup_review.
        // Each shown dialog is dismissed so the next call can show another.
        repeat(5) {
            main.showReviewPopup()
            AppTesting.run()
            main.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().forEach { shown++; it.dismissNow() }
        }
        assertEquals(3, shown)
        val limit = main.dailyLimitManager.usageByIdentifier.getValue("show_popup_review").config
        // The recorded usage count matches the three dialogs shown, not the five calls.
        assertEquals(3, main.dailyLimitManager.loadUsage(limit).usageCount)
    }

    @Test
    fun theGuidesShowTheSetupPageFirstAndATabShowsTheFaqWhoseSupportLinkOpensTheStore() {
        val main = start()
        main.binding.bottomNav.selectedItemId = R.id.pro
        AppTesting.run(500)
        val guides = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The guides page opens with AirPodsSetupFragment resumed.
        assertTrue(guides.childFragmentManager.fragments.any { it is AirPodsSetupFragment && it.isResumed })
        guides.binding.guideTabBar.binding.valueText.performClick()
        AppTesting.run(500)
        val findMy = guides.childFragmentManager.fragments.filterIsInstance<app.airpods.guide.FindMyFragment>().single().binding.fifthLabel.text as Spanned
        // single requires exactly one bold span in the find-my text, and that span must cover the
        // heading string.
        val bold = findMy.getSpans(0, findMy.length, android.text.style.StyleSpan::class.java).single()
        assertEquals("AirPods Are Not Ringing?", findMy.subSequence(findMy.getSpanStart(bold), findMy.getSpanEnd(bold)).toString())
        guides.binding.guideTabBar.binding.titleText.performClick()
        AppTesting.run(500)
        val faq = guides.childFragmentManager.fragments.filterIsInstance<FaqFragment>().single { it.isResumed }
        val texts = AppTesting.texts(faq.requireView())
        assertTrue(texts.toString(), texts.any { it.contains("Why is my battery percentage not updating?") })
        val support = faq.binding.secondCaption.text as Spanned
        // last takes the final clickable span. Clicking it must start an ACTION_VIEW intent whose
        // data contains the app's package name.
        val link = support.getSpans(0, support.length, ClickableSpan::class.java).last()
        link.onClick(faq.binding.secondCaption)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains(context.packageName))
    }

}
