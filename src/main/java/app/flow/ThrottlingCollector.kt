package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Passes each value on, then pauses before accepting the next one.
class ThrottlingCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    private val delayMillis = 1000L

    override suspend fun emit(value: Any?) {
        upstream.emit(value)
        // The pause comes after the emit, so the first value passes at once and each later one
        // waits a second.
        delay(delayMillis)
    }
}
