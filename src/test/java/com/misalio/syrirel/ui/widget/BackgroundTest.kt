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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTesting

/** The app's work outside its screens: the home-screen widget and the background monitor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
class BackgroundTest {
    private val context get() = AppTesting.app

    @Before
    fun device() {
        AppTesting.prepareDevice()
        AppTesting.bluetoothOn()
        AppTesting.run(1000)
    }

    @Test
    fun aPodStateChangeUpdatesAPlacedWidget() {
        val widgets = AppWidgetManager.getInstance(context)
        val id = shadowOf(widgets).createWidget(WidgetProvider::class.java, R.layout.layout_widget_availability)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppTesting.hear(PRO_PODS)
        repeat(20) { AppTesting.run(200); Thread.sleep(20) }
        val shown = AppTesting.texts(shadowOf(widgets).getViewFor(id))
        assertTrue(shown.toString(), shown.any { it.contains("%") })
    }

    @Test
    fun theMonitorWorkerPostsTheOngoingNotificationWithTheBatteries() {
        context.getSharedPreferences("general_settings", Context.MODE_PRIVATE).edit().putString("background_access", "ALWAYS").commit()
        assertTrue((context as SyrirelApplication).appSharePreference.isMonitorEnabled())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        MonitorCollector.startMonitorWorker(context as SyrirelApplication)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        var posted = false
        repeat(50) {
            AppTesting.hear(PRO_PODS)
            AppTesting.run(200); Thread.sleep(50)
            if (notifications.allNotifications.isNotEmpty()) posted = true
        }
        val works = WorkManager.getInstance(context).getWorkInfosByTag(service.MonitorWorker::class.java.name).get()
        assertTrue(works.toString(), works.isNotEmpty())
        assertTrue(posted)
    }

    private companion object {
        const val PRO_PODS = "07 19 01 0E 20 2B 7A 5F 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00"
    }
}
