package app.bluetooth

import device.AirpodsDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 decodes each batch of scan results into devices before passing it on; kind 1 ranks each
 * list of devices.
 */
class ScanCollector(
    private val collector: FlowCollector<Any?>,
    private val monitor: PodMonitor,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Every kind except 0 ranks, and its value must be a List of devices or the cast fails.
        when (kind) {
            0 -> collector.emit(PodMonitor.scan(monitor, value))
            else -> collector.emit(monitor.rank(value as List<AirpodsDevice>))
        }
    }
}
