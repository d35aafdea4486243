/*
 * Exercises the settings pages of MainActivity under Robolectric as a free user. Each test
 * navigates the bottom bar or attaches a fragment, clicks rows, then checks two things: the stored
 * value, read through a new SettingsStore, GeneralSettings or ReactionSetting, and the visible
 * effect. Locked options are expected to start ZennoToActivity and leave the setting unchanged.
 * AppTesting.run advances the app between steps; some assertions deliberately run without it.
 */
package app.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import animation.DynamicHolder
import app.monitor.DeviceMonitor
import app.reaction.ReactionSetting
import app.settings2.SettingsStore
import app.ui.ListeningModeFragment
import app.ui.PlaybackSettingsFragment
import app.ui.PowerModeDialog
import app.widget.BatteryWidget
import audio.LatencyMode
import com.misalio.syrirel.R
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.ui.main.MainActivity
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import testing.AppTesting

/** The settings screens, through the main screen's pages, as a free user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
class SettingsScreensTest {
    /**
     * Getters, so every access builds a new SettingsStore and reads persisted values rather than a
     * held object.
     */
    private val context get() = AppTesting.app
    private val store get() = SettingsStore(context)
    private val moshi = Moshi.Builder().build()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        AppTesting.prepareDevice()
        AppTesting.run(1000)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppTesting.run(500)
    }

    private fun openPage(item: Int): Fragment {
        main.binding.bottomNav.selectedItemId = item
        AppTesting.run(500)
        // Picks the last resumed fragment of the chosen page and skips any whose class is
        // SupportRequestManagerFragment. For the widgets item only a DynamicHolder qualifies, and
        // for the settings item only a SettingsFragment. last throws if nothing matches.
        return main.supportFragmentManager.fragments.last { it.isResumed && it.javaClass.simpleName != "SupportRequestManagerFragment" && (item != R.id.widgets || it is DynamicHolder) && (item != R.id.settings || it is app.ui.SettingsFragment) }
    }

    private fun styles(tab: Int): Fragment {
        val holder = openPage(R.id.widgets) as DynamicHolder
        holder.binding.pager.setCurrentItem(tab, false)
        AppTesting.run(500)
        // The tab index selects the expected class from a fixed list of four: tab 1 is
        // WidgetStyleFragment and tab 3 is PopupStyleFragment. single fails unless exactly one
        // resumed fragment of that class exists.
        return holder.childFragmentManager.fragments.single { it.isResumed && it.javaClass == listOf(EarbudsStyleFragment::class.java, WidgetStyleFragment::class.java, NotificationStyleFragment::class.java, PopupStyleFragment::class.java)[tab] }
    }

    private fun RecyclerView.row(position: Int): View {
        // Lays the list out first, because findViewHolderForAdapterPosition returns null for rows
        // not yet bound; the !! turns that into a failure.
        AppTesting.layOut(this)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aWidgetSwitchAndThemeAreStoredAndChangeThePreviewWhileALockedThemeOpensTheStore() {
        val widget = styles(1) as WidgetStyleFragment
        val preview = widget.childFragmentManager.fragments.filterIsInstance<BatteryWidget>().single()
        // contentRow turns the device-name switch off. The preview's title becomes INVISIBLE,
        // keeping its space rather than being GONE.
        widget.binding.contentRow.performClick()
        AppTesting.run(500)
        assertFalse(store.showAppDeviceNameWidget)
        assertEquals(View.INVISIBLE, preview.binding.titleText.visibility)

        widget.binding.recyclerView.row(1).findViewById<View>(R.id.container)!!.performClick()
        AppTesting.run(500)
        // Row 1 is an unlocked theme stored as id 5. Row 3 below is locked, so the id stays 5 and
        // the store screen is started instead.
        assertEquals(5, store.themeIdWidget)
        assertEquals(context.getColor(R.color.widget_text_active), preview.binding.titleText.currentTextColor)

        widget.binding.recyclerView.row(3).findViewById<View>(R.id.container)!!.performClick()
        AppTesting.run(500)
        assertEquals(5, store.themeIdWidget)
        assertEquals(ZennoToActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun thePopUpDelayAndTheScanModeAreStored() {
        val popUp = styles(3) as PopupStyleFragment
        // No run between the slider change and the assertion, so the value must be stored inside
        // the slider's change handling.
        popUp.binding.slider.value = 8f
        assertEquals(8, store.userDelayClosePopUp)

        val general = openPage(R.id.settings) as app.ui.SettingsFragment
        general.binding.fifthRow.performClick()
        AppTesting.run(500)
        val scanMode = general.childFragmentManager.fragments.filterIsInstance<PowerModeDialog>().single()
        // layout3 must select LOW_POWER. run() with no argument advances the app before a new
        // GeneralSettings reads the stored mode.
        scanMode.binding.layout3.performClick()
        AppTesting.run()
        assertEquals(LatencyMode.LOW_POWER, GeneralSettings(context, store, moshi).latencyMode)
    }

    @Test
    fun theMonitorModeIsStoredAndChangesThePermissionsAsked() {
        val general = openPage(R.id.settings) as app.ui.SettingsFragment
        general.binding.fourthRow.performClick()
        AppTesting.run(500)
        val mode = general.childFragmentManager.fragments.filterIsInstance<ListeningModeFragment>().single()
        mode.binding.box.performClick()
        AppTesting.run()
        val settings = GeneralSettings(context, store, moshi)
        assertEquals(BackgroundAccess.ALWAYS, settings.backgroundAccess.getValue())
        // first() takes the permission list DeviceMonitor emits for the stored settings. With
        // ALWAYS stored, that list must include IGNORE_BATTERY_OPTIMIZATION.
        val asked = runBlocking { DeviceMonitor(context, settings, ReactionSetting(context, moshi)).permissionFlow.first() }
        assertTrue(asked.toString(), asked.contains(PermissionType.IGNORE_BATTERY_OPTIMIZATION))
    }

    @Test
    fun aGeneralSwitchIsStoredAndAPremiumOneOpensTheStore() {
        val general = openPage(R.id.settings) as app.ui.SettingsFragment
        general.binding.thirdRow.performClick()
        // thirdRow must set the automatic-close flag immediately, before any run.
        assertTrue(store.userCloseCaseAutomatically)

        general.binding.sixthRow.performClick()
        AppTesting.run()
        // For a free user the premium toggle stays unchecked and the store is started instead.
        assertFalse(general.binding.toggleFour.isChecked)
        assertEquals(ZennoToActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun theAudioPageShowsTheCachedNativeAdButNotOnceTheScreenIsClosing() {
        (context as SyrirelApplication).adManager.loadNativeAd()
        AppTesting.run(1000)
        // Attaches a new PlaybackSettingsFragment on each call and counts the children of its ad
        // frame: 1 means the ad was placed, 0 that it was not.
        fun adsShown() = PlaybackSettingsFragment().also { main.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow(); AppTesting.run() }.binding.contentFrame.childCount
        assertEquals(1, adsShown())
        // Once the activity is finishing, a fragment attached afterwards must not show the ad.
        main.finish()
        assertEquals(0, adsShown())
    }

    @Test
    fun anAudioSwitchSetsItsReaction() {
        val audio = PlaybackSettingsFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, audio).commitNow()
        AppTesting.run()
        // rowEnd turns singlePods on and rowStart turns autoPlay off. Each is read through a new
        // ReactionSetting, and primarySwitch must end up unchecked.
        audio.binding.rowEnd.performClick()
        assertTrue(ReactionSetting(context, moshi).singlePods.getValue())
        audio.binding.rowStart.performClick()
        assertFalse(ReactionSetting(context, moshi).autoPlay.getValue())
        assertFalse(audio.binding.primarySwitch.isChecked)
    }
}
