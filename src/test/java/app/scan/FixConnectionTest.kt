/*
 * Drives the sheet opened from the settings page title under Robolectric, once with nothing heard
 * and once while a Pro payload is injected, and checks the title the sheet settles on. verdict
 * navigates to settings, opens the sheet, then polls its title against wall-clock time. Each pass
 * interleaves AppTesting.run with Thread.sleep, so the test takes real seconds.
 */
package app.scan

import app.databinding.tvTitle
import app.ui.ZennoToScreen
import com.misalio.syrirel.R
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppTesting

/** Fix connection issues, opened from the settings page, with Bluetooth on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
class FixConnectionTest {
    /** Opens the sheet and waits, in real time, for its verdict, with the stand-in earbuds heard or not. */
    private fun verdict(main: MainActivity, hearing: Boolean): String {
        main.binding.bottomNav.selectedItemId = R.id.settings
        AppTesting.run(500)
        main.supportFragmentManager.fragments.filterIsInstance<app.ui.SettingsFragment>().single().binding.titleText.performClick()
        AppTesting.run(500)
        // The sheet lives in a child fragment manager, so the children of every top-level fragment
        // are searched. last takes the most recently added match.
        val sheet = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ZennoToScreen>().last()
        val verdicts = listOf(R.string.something_wrong_handled_title, R.string.something_wrong_not_handled_title).map(main::getString)
        // The deadline is four trials plus five seconds. The loop stops on either verdict or on
        // the deadline, then returns whatever title is showing, so a timeout surfaces as a
        // mismatched assertion.
        val until = System.currentTimeMillis() + 4 * ScanController.TRIAL_MILLIS + 5_000
        while (sheet.binding!!.tvTitle.text.toString() !in verdicts && System.currentTimeMillis() < until) {
            // The payload is injected on every pass, so it is present whenever a scan runs, not
            // only at the start.
            if (hearing) AppTesting.hear(AppTesting.PRO_PODS)
            AppTesting.run(500)
            Thread.sleep(500)
        }
        // dismissNow removes the sheet before returning, so the next call reads a newly opened
        // sheet.
        return sheet.binding!!.tvTitle.text.toString().also { sheet.dismissNow() }
    }

    @Test
    fun theSheetFindsHeardEarbudsWithinOneTrialAndNoneWhenNothingIsHeard() {
        AppTesting.prepareDevice()
        AppTesting.bluetoothOn()
        AppTesting.run(1000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppTesting.run(500)
        assertEquals(main.getString(R.string.something_wrong_not_handled_title), verdict(main, hearing = false))
        val started = System.currentTimeMillis()
        assertEquals(main.getString(R.string.something_wrong_handled_title), verdict(main, hearing = true))
        // The heard case must finish within one trial plus two seconds, timed from after the
        // silent verdict returned.
        assertTrue(System.currentTimeMillis() - started < ScanController.TRIAL_MILLIS + 2_000)
    }
}
