package app.pods.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * Flow shared by several operators; [kind] selects how [state] is collected
 * and what [context] is used for. Kind 0 combines the home tab's flows into its device list.
 */
class DeviceSettingsState(
    val kind: Int,
    val state: Any?,
    val context: Any?,
) : Flow<Any?> {

    /**
     * The type of context depends on kind. A mismatched pair fails with ClassCastException only
     * when collection starts.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Here context must be a PodSetupViewModel; each combination of the flows' latest
            // values goes through PodDeviceMapper task type 1.
            0 -> {
                val flows = state as Array<Flow<*>>
                val transform = PodDeviceMapper(1, context as PodSetupViewModel)
                collector.emitAll(
                    combineTransform(flows.asList()) { values -> transform.invoke(this, values) }
                )
            }
        }
    }
}
