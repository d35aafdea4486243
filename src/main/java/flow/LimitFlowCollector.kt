package flow

/**
 * Increments the shared counter before each value and forwards it until the new count reaches
 * limit; that value goes to emitAbort with abortToken instead. With counter 1 and limit 3, this
 * happens on the second value.
 */
class LimitFlowCollector<T> @JvmOverloads constructor(
    private val counter: CounterState,
    private val limit: Int,
    private val downstream: FlowCollector<T>,
    private val abortToken: Any
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val next = counter.count + 1
        counter.count = next

        if (next >= limit) {
            emitAbort(downstream, value, abortToken)
            return
        }

        downstream.emit(value)
    }
}
