/*
 * Wraps the application's monitorControl so that monitoring can be started as a background worker
 * or run directly.
 */
package app.di

import com.misalio.syrirel.SyrirelApplication

class MonitorCollector(
    private val application: SyrirelApplication
) {
    /**
     * Suspends until monitorControl's runMonitoring returns.
     */
    suspend fun collect() {
        application.monitorControl.runMonitoring()
    }

    companion object {
        /** Starts the background monitor worker, which runs [collect]. */
        fun startMonitorWorker(application: SyrirelApplication) {
            application.monitorControl.startMonitor()
        }
    }
}
