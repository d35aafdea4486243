/*
 * Exercises the app's background behaviour under Robolectric: the widget, the monitor worker, the
 * pop-up and auto-play. Each test feeds advertisements through AppTesting.hear into the LE scan
 * callbacks the app has registered. It alternates looper runs with short real sleeps, so work done
 * on or off the main thread can land. Monitoring is reached in two ways:
 * MonitorCollector.startMonitorWorker with background access stored as "ALWAYS", or runMonitoring
 * launched directly in a main-thread coroutine. Settings that change during a test are written
 * through a new ReactionSetting.
 */
package com.misalio.syrirel.ui.widget

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.MonitorCollector
import com.misalio.syrirel.R
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTesting

/** The app's work outside its screens: the home-screen widget and the background monitor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
class BackgroundTest {
    /**
     * This is a getter rather than a stored value, so it always reads the application that
     * Robolectric made for the test now running.
     */
    private val context get() = AppTesting.app

    @Before
    fun device() {
        AppTesting.prepareDevice()
        AppTesting.bluetoothOn()
        // Gives the app 1 s of its clock after Bluetooth turns on, before any test starts hearing
        // advertisements.
        AppTesting.run(1000)
    }

    @Test
    fun aPodStateChangeUpdatesAPlacedWidget() {
        val widgets = AppWidgetManager.getInstance(context)
        // Robolectric places a widget of this provider with the given layout and returns the id
        // that getViewFor needs below.
        val id = shadowOf(widgets).createWidget(WidgetProvider::class.java, R.layout.layout_widget_availability)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppTesting.hear(AppTesting.PRO_PODS)
        // Twenty rounds of 200 ms of app clock, each with a 20 ms real pause, give both the looper
        // and other threads time to carry the state to the widget. A single run could assert
        // before the update arrives.
        repeat(20) { AppTesting.run(200); Thread.sleep(20) }
        val shown = AppTesting.texts(shadowOf(widgets).getViewFor(id))
        // A percent sign in any shown text is taken as a battery level. The list of texts is the
        // failure message.
        assertTrue(shown.toString(), shown.any { it.contains("%") })
    }

    @Test
    fun theMonitorWorkerPostsTheOngoingNotificationWithTheBatteries() {
        // Switches monitoring to "ALWAYS" in the preferences that the next line's check reads.
        context.getSharedPreferences("general_settings", Context.MODE_PRIVATE).edit().putString("background_access", "ALWAYS").commit()
        assertTrue((context as SyrirelApplication).appSharePreference.isMonitorEnabled())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        MonitorCollector.startMonitorWorker(context as SyrirelApplication)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        var posted = false
        // The advertisement is heard again in every one of the 50 rounds, because the worker may
        // only start scanning after some of them. posted stays true once any round has seen a
        // notification.
        repeat(50) {
            AppTesting.hear(AppTesting.PRO_PODS)
            AppTesting.run(200); Thread.sleep(50)
            if (notifications.allNotifications.isNotEmpty()) posted = true
        }
        // WorkManager tags each request with its worker's class name, so this finds the monitor
        // work however it was enqueued.
        val works = WorkManager.getInstance(context).getWorkInfosByTag(service.MonitorWorker::class.java.name).get()
        assertTrue(works.toString(), works.isNotEmpty())
        assertTrue(posted)
    }

    /** The monitoring that the monitor worker runs, on this test's application. */
    private fun startMonitoring(): kotlinx.coroutines.Job {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // runMonitoring runs in the main scope, so it only advances while the main looper is run.
        // The caller has to cancel the returned job.
        val job = kotlinx.coroutines.MainScope().launch { (context as SyrirelApplication).monitorControl.runMonitoring() }
        AppTesting.run(200)
        return job
    }

    /**
     * Ten hearings, each followed by 100 ms of app clock and a 30 ms real pause, give the
     * monitoring time to act on the state, whatever thread it uses.
     */
    private fun hearFor(hex: String) = repeat(10) { AppTesting.hear(hex); AppTesting.run(100); Thread.sleep(30) }

    /**
     * A pop-up is added through the window manager, so comparing this list's size before and after
     * a hearing shows whether one opened.
     */
    private fun windows() = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(context.getSystemService(android.view.WindowManager::class.java)).views

    /** The monitor worker's state, once the process start has enqueued it with monitoring "Always". */
    private fun monitorWorker() = WorkManager.getInstance(context).getWorkInfosForUniqueWork(service.MonitorControl.WORK_NAME).get().single().state

    @Test
    fun thePopUpShowsWhenTheCaseOpensWhileTheWorkerMonitorsWithItOnAndNotWithItOff() {
        context.getSharedPreferences("general_settings", Context.MODE_PRIVATE).edit().putString("background_access", "ALWAYS").commit()
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        shadowOf(context.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        MonitorCollector.startMonitorWorker(context as SyrirelApplication)
        // Waits for at most 50 rounds for the worker to run; once it reports RUNNING, the
        // remaining rounds do nothing.
        repeat(50) { if (monitorWorker() != WorkInfo.State.RUNNING) { AppTesting.run(100); Thread.sleep(50) } }
        // The case is heard closed first, so that hearing it open afterwards is a change the
        // monitor reacts to.
        hearFor(LID_CLOSED)
        val before = windows().size
        hearFor(LID_OPEN)
        assertTrue(windows().size > before)
        // The newest window is the pop-up that has just opened.
        val batteries = AppTesting.texts(windows().last())
        assertTrue(batteries.toString(), batteries.any { it.contains("%") })
        assertEquals(WorkInfo.State.RUNNING, monitorWorker())

        // The assertion below relies on the running monitor seeing this change, which is made
        // through a new ReactionSetting on the same context.
        app.reaction.ReactionSetting(context, com.squareup.moshi.Moshi.Builder().build()).showPopup.setValue(false)
        hearFor(LID_CLOSED)
        val closed = windows().size
        hearFor(LID_OPEN)
        // This uses at most, not equal, so an earlier pop-up closing in the meantime does not fail
        // the test.
        assertTrue(windows().size <= closed)
        assertEquals(WorkInfo.State.RUNNING, monitorWorker())
        WorkManager.getInstance(context).cancelUniqueWork(service.MonitorControl.WORK_NAME)
    }

    @Test
    fun autoPlaySendsPlayOnInsertionAndPauseOnRemovalAndNothingWhenOff() {
        val audio = shadowOf(context.getSystemService(android.media.AudioManager::class.java))
        // Only key-down events are kept, so each press counts once, whether or not an up event was
        // dispatched.
        fun keys() = audio.dispatchedMediaKeyEvents.filter { it.action == android.view.KeyEvent.ACTION_DOWN }.map { it.keyCode }
        val monitoring = startMonitoring()
        hearFor(OUT_OF_EARS)
        hearFor(AppTesting.PRO_PODS)
        hearFor(OUT_OF_EARS)
        // With the setting as it starts, a removal, an insertion and a second removal send no
        // media key.
        assertTrue(keys().isEmpty())

        app.reaction.ReactionSetting(context, com.squareup.moshi.Moshi.Builder().build()).autoPlay.setValue(true)
        hearFor(AppTesting.PRO_PODS)
        hearFor(OUT_OF_EARS)
        // Exactly play, then pause: one key for the insertion and one for the removal after the
        // switch, and none from before it.
        org.junit.Assert.assertEquals(listOf(android.view.KeyEvent.KEYCODE_MEDIA_PLAY, android.view.KeyEvent.KEYCODE_MEDIA_PAUSE), keys())
        monitoring.cancel()
    }

    private companion object {
        const val LID_CLOSED = "07 19 01 0E 20 2B 7A 0F 08 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00"
        const val LID_OPEN = "07 19 01 0E 20 2B 7A 0F 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00"
        const val OUT_OF_EARS = "07 19 01 0E 20 21 7A 5F 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00"
    }
}
