/*
 * Runs the monitoring collection as a foreground worker, so the system shows the ongoing
 * notification for as long as it lasts.
 */
package service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.di.MonitorCollector
import com.misalio.syrirel.SyrirelApplication

/** The background work that keeps monitoring in the foreground, with the ongoing notification. */
class MonitorWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val application get() = applicationContext as SyrirelApplication

    override suspend fun getForegroundInfo(): ForegroundInfo = application.monitorControl.notificationHelper.getForegroundInfo()

    override suspend fun doWork(): Result {
        // The work is promoted to the foreground before collection starts, and ends as a success
        // once the collection returns.
        setForeground(getForegroundInfo())
        MonitorCollector(application).collect()
        return Result.success()
    }
}
