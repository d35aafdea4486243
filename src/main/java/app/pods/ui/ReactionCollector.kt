/*
 * Adapts each upstream value before passing it to downstream, with kind choosing one of four
 * handlings.
 */
package app.pods.ui

import app.log.LogLevel
import app.log.Logger2
import device.AirpodsDevice
import device.DeviceId
import kotlinx.coroutines.flow.FlowCollector
import reaction.PodReaction


/**
 * Collector shared by several flow operators. [kind] selects how a value is handled
 * before it is handed on to [downstream].
 */
class ReactionCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 wraps a device as a one-item list, or emits an empty list for null.
                value as AirpodsDevice?
                downstream.emit(if (value != null) listOf(value) else emptyList<Any?>())
            }
            1 -> {
                // Kind 1 drops null values and forwards all others unchanged.
                value?.let { downstream.emit(it) }
            }
            2 -> {
                // Kind 2 forwards a Pair, and the cast throws on anything else.
                downstream.emit(value as Pair<*, *>)
            }
            else -> {
                // Other kinds expect a pair of previous and current main device.
                value as Pair<AirpodsDevice?, AirpodsDevice?>
                val previous = value.first
                val next = value.second
                if (previous == null || next == null) {
                    // If either device is missing, the pair is dropped silently.
                    return
                }
                if (Logger2.hasListeners()) {
                    Logger2.dispatch(
                        PodReaction.TAG,
                        LogLevel.VERBOSE,
                        "previous-id=" +
                                "${DeviceId.format(previous.identifier)}, " +
                                "current-id=${DeviceId.format(next.identifier)}"
                    )
                }
                if (previous.identifier != next.identifier) {
                    if (Logger2.hasListeners()) {
                        Logger2.dispatch(
                            PodReaction.TAG,
                            LogLevel.WARN,
                            "Main device switched, skipping reaction."
                        )
                    }
                }
                // Only pairs whose devices share an identifier go on, so (A, A) is emitted while
                // (A, B) just logs a warning.
                if (previous.identifier == next.identifier) {
                    downstream.emit(value)
                }
            }

        }
    }
}
