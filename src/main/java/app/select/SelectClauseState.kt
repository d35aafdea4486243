/*
 * Holds one select clause's callbacks and what its registration stored. `dispose` releases that
 * stored `handle`, and `processClause` runs `processor` on an argument. `handle` and `index` start
 * as null and -1.
 */
package app.select

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.selects.SelectImplementation

class SelectClauseState(
    val owner: SelectImplementation<*>,
    val clauseObject: Any?,
    val register: (Any?, Any?, Any?) -> Any?,
    val onCancellation: (Any?, Any?, Any?) -> Any?,
    processor: Any?,
    val onComplete: (Any?, Any?, Any?) -> Any?
) {
    val processor: Any? = processor
    var handle: Any? = null
    var index: Int = -1

    // Releases what the clause registered: a slot in a segment or a disposable handle.
    fun dispose() {
        // A `Segment` slot is released using `index`; any other `handle`, including null, releases
        // nothing.
        when (handle) {
            is Segment<*> -> {
                (handle as Segment<*>).onCancellation(index, owner.context)
            }
            is DisposableHandle -> {
                (handle as DisposableHandle).dispose()
            }
        }
    }

    /**
     * `processor` is assumed to be a one-argument suspend function.
     */
    suspend fun processClause(argument: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (processor as (suspend (Any?) -> Any?)).invoke(argument)
    }
}
