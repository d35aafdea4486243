package flow

/**
 * Skips values while the shared counter is below limit, raising it for each skip, then forwards
 * every later value; with count 0 and limit 2, it skips two values.
 */
class CounterFlowCollector<T> @JvmOverloads constructor(
    private val counter: CounterState,
    private val limit: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val current = counter.count
        if (current < limit) {
            counter.count = current + 1
            return
        }

        downstream.emit(value)
    }
}
