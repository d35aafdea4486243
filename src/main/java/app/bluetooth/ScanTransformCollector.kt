package app.bluetooth

import kotlinx.coroutines.flow.FlowCollector

/** Merges each list of newly decoded devices into the devices heard so far. */
class ScanTransformCollector(
    private val collector: FlowCollector<Any?>,
    private val monitor: PodMonitor,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The merge takes the monitor's mutex, so it waits for any clear that is in progress.
        collector.emit(PodMonitor.scanList(monitor, value))
    }
}
