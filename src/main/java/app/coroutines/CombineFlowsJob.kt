/*
 * Merges several flows into combined snapshots: one coroutine per flow sends indexed values into a
 * shared channel, and the receiving loop stores each value in its slot and calls transform once
 * every slot holds a value. Values already queued are drained as one round, so a burst yields one
 * call; run returns after all upstreams finish.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CombineFlowsJob(
    private val flows: Array<Flow<Any?>>,
    private val combiner: () -> Array<Any?>?,
    private val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val sink: FlowCollector<Any?>,
) {
    
    suspend fun run(scope: CoroutineScope) {
        val size = flows.size
        if (size == 0) return
        val values = Array<Any?>(size) { Unset.UNSET }
        val results = Channel<IndexedValue<Any?>>(size)
        val remaining = AtomicInteger(size)
        for (index in 0 until size) {
            scope.launch {
                try {
                    flows[index].collect(ContextCollector(results, index))
                } finally {
                    // The last finished upstream closes the channel
                    if (remaining.decrementAndGet() == 0) {
                        results.close()
                    }
                }
            }
        }
        // seen[i] equals generation once slot i was written this round; bumping generation starts
        // a new round without clearing the array.
        val seen = ByteArray(size)
        var missing = size
        var generation: Byte = 1
        while (true) {
            var entry = results.receiveCatching().getOrNull() ?: return
            // Take all values already queued, stopping once a slot is updated twice in this round
            while (true) {
                val i = entry.index
                val previous = values[i]
                values[i] = entry.value
                // A flow that ends without emitting keeps its slot unset, so transform is never
                // called.
                if (previous === Unset.UNSET) missing--
                if (seen[i] == generation) break
                seen[i] = generation
                entry = results.tryReceive().getOrNull() ?: break
            }
            if (missing == 0) {
                val override = combiner()
                if (override == null) {
                    transform(sink, values)
                } else {
                    // override must hold at least size elements or copyInto throws.
                    values.copyInto(override)
                    transform(sink, override)
                }
            }
            generation++
        }
    }
}
