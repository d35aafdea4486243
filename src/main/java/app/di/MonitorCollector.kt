package app.di

import com.misalio.syrirel.SyrirelApplication

class MonitorCollector(
    private val application: SyrirelApplication
) {
    /**
     * Suspends for as long as runMonitoring does.
     */
    suspend fun collect() {
        application.monitorControl.runMonitoring()
    }
}
