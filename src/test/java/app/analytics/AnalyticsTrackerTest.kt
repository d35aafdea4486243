/*
 * Checks that AnalyticsTracker passes events to the Firebase Analytics test double with their
 * names and extras, and passes exceptions to the Crashlytics double.
 */
package app.analytics

import app.analytics2.AnalyticsHelper
import app.syrirel.AnalyticsEvent
import app.syrirel.TapRunEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    private val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun startAsTheApplicationDoes() {
        // Set as the application sets it, so every tracked event lands in this test's analytics
        // instance, which starts each test empty.
        AnalyticsHelper.instance = AnalyticsHelper(analytics)
        analytics.loggedEvents.clear()
    }

    @Test
    fun trackedEventsReachTheAnalyticsServiceWithNameAndExtras() {
        AnalyticsTracker.track(AdBannerClickEvent("SettingsFragment"))
        AnalyticsTracker.logEvent(TapRunEvent.instance)
        AnalyticsTracker.track(AnalyticsEvent("sound", 1))

        // Each logged event becomes its name plus its extras read as strings, in logging order.
        // AnalyticsEvent("sound", 1) must arrive as select_monitor_mode with mode set to sound.
        val events = analytics.loggedEvents.map { it.key to it.value.keySet().associateWith { k -> it.value.getString(k) } }
        assertEquals(
            listOf(
                "ad_banner_click" to mapOf("page_name" to "SettingsFragment"),
                "tap_run" to mapOf("tap_run" to "tap_run"),
                "select_monitor_mode" to mapOf("mode" to "sound"),
            ),
            events,
        )
    }

    @Test
    fun exceptionsReachTheCrashReporter() {
        val failure = IllegalStateException("no adapter")
        AnalyticsTracker.report(failure)
        // assertSame requires the very exception object that was reported, not just an equal one.
        assertSame(failure, FirebaseCrashlytics.getInstance().recordedExceptions.last())
    }
}
