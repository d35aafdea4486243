/*
 * Collector that either filters and stops or runs a side action per value, chosen by which
 * constructor built it.
 */
package flow

import app.coroutines.AbortFlowException

class FilterFlow<T> : FlowCollector<T> {
    private val predicate: suspend (T) -> Any?
    private val mode: Int
    private val downstream: FlowCollector<T>

    constructor(
        predicate: suspend (T) -> Boolean,
        downstream: FlowCollector<T>
    ) {
        mode = 0
        this.predicate = predicate
        this.downstream = downstream
    }

    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                val shouldEmit = predicate(value) as Boolean
                if (shouldEmit) {
                    downstream.emit(value)
                    return
                }

                // Instead of being forwarded, a rejected value makes emit throw an abort owned by
                // this collector, so no later values are tested.
                throw AbortFlowException(this)
            }
            else -> {
                // Mode 1 runs the block for its effect, ignores its result, then forwards the
                // value.
                predicate(value)
                downstream.emit(value)
            }
        }
    }

    constructor(downstream: FlowCollector<T>, predicate: suspend (T) -> Unit) {
        mode = 1
        this.downstream = downstream
        this.predicate = predicate
    }
}
