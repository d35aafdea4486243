/*
 * Wraps a flow and collects it through a counting collector chosen by the constructor's mode, each
 * starting its CounterState at 1.
 */
package flow

import app.coroutines.AbortFlowException

class BufferedFlow<T> : Flow<T> {
    private val mode: Int
    private val flow: Flow<T>
    private val limit: Int

    constructor(flow: Flow<T>) {
        mode = 0
        this.flow = flow
        limit = 1
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            // With limit 1 the counter already equals the limit, so CounterFlowCollector forwards
            // every value unchanged.
            0 -> {
                val counter = CounterState(1)
                val limitedCollector =
                    CounterFlowCollector(
                        counter,
                        limit,
                        collector
                    )

                flow.collect(limitedCollector)
            }
            else -> {

                val counter = CounterState(1)
                // A fresh token per collect call lets this instance recognise its own abort and
                // end quietly, while aborts owned by anything else are rethrown.
                val abortToken = Any()

                try {
                    val limitedCollector = LimitFlowCollector(
                        counter,
                        limit,
                        collector,
                        abortToken
                    )
                    flow.collect(limitedCollector)
                } catch (e: AbortFlowException) {

                    if (e.owner != abortToken) {
                        throw e
                    }
                }
            }
        }
    }

    constructor(flow: ActivityComponent) {
        mode = 1
        this.flow = flow as Flow<T>
        // Counter 1 and limit 10: values one to eight go downstream, and the ninth reaches
        // emitAbort.
        limit = 10
    }
}
