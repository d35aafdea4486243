package service

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.actions.ActionHandler
import app.bluetooth.PodMonitor
import app.view.ViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.NotificationHelper
import reaction.PodReaction

/**
 * Runs the monitor while monitoring is on: the background worker keeps the pod monitor scanning,
 * the ongoing notification up to date, and the auto-play and pop-up reactions going.
 */
class MonitorControl(
    private val workManager: WorkManager,
    private val podMonitor: PodMonitor,
    val notificationHelper: NotificationHelper,
    private val actionHandler: ActionHandler,
    private val podReaction: PodReaction,
    private val viewHelper: ViewHelper,
) {
    /** Enqueues the monitor worker; one already running is kept. */
    fun startMonitor() {
        // With KEEP, a call while the worker is queued or running does nothing.
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<MonitorWorker>().build())
    }

    /**
     * Suspends for as long as monitoring runs; the main device is scanned for once and shared. The
     * pop-up's views are made and removed on the main thread, whichever thread the worker runs on.
     */
    suspend fun runMonitoring() = coroutineScope {
        // The state is collected once, and with replay 1 each later collector still gets the
        // latest device.
        val devices = podMonitor.podState.shareIn(this, SharingStarted.Eagerly, 1)
        launch {
            // Notifying with the same id replaces the ongoing notification rather than adding one.
            devices.collect { device ->
                notificationHelper.notificationManager.notify(NOTIFICATION_ID, notificationHelper.createNotification(device))
                withContext(Dispatchers.Main) { viewHelper.onDevice(device) }
            }
        }
        // coroutineScope returns only when all three children end. A failure in one cancels the
        // others.
        launch { actionHandler.monitor(devices) }
        // Pop-up views are shown on the main thread.
        launch(Dispatchers.Main) { podReaction.caseOpened(devices).collect { viewHelper.showPopUp(it) } }
    }

    companion object {
        /**
         * This unique name is what makes KEEP in startMonitor apply.
         */
        const val WORK_NAME = "monitor"
        /** The ongoing notification's id, the one the worker's foreground info uses. */
        const val NOTIFICATION_ID = 1
    }
}
