/*
 * Holds a suspending block with its target collector so the block can later run in a supplied
 * coroutine scope.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectBlock(
    private val transform: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
    private val flow: FlowCollector<Any?>,
) {
    suspend fun run(value: CoroutineScope) {
        transform(value, flow)
    }
}
