package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the source through a ThrottlingCollector that forwards to the given collector.
class ThrottledCollectCoroutine(
    private val source: Flow<Any?>
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Each collection wraps the collector in a new throttler, so every collect gets its own
        // pacing.
        source.collect(ThrottlingCollector(collector))
    }
}
