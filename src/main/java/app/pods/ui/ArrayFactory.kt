/*
 * Supplies a fresh array sized to flows: kind 0 gives Any? slots, any other kind FlowEntry slots.
 */
package app.pods.ui

import kotlinx.coroutines.flow.Flow
import model.FlowEntry

class ArrayFactory(
    val flows: Array<Flow<*>>,
    val kind: Int,
) : () -> Array<*> {
    override fun invoke(): Array<*> {
        return when (kind) {
            0 -> arrayOfNulls<Any?>(flows.size)
            else -> arrayOfNulls<FlowEntry>(flows.size)
        }
    }

}
