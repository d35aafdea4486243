package app.coroutines

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class ContextCollector(
    private val flow: Channel<IndexedValue<Any?>>,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Tags each value with its upstream index so the receiver knows which slot it updates.
        flow.send(IndexedValue(index, value))
        // Let the other upstream collectors run before emitting again
        yield()
    }
}
