/*
 * Builds a sequence-builder block that yields the given view and then its direct children only,
 * not deeper descendants.
 */
package views

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

@Suppress("UNCHECKED_CAST")
fun walkViewTree(view: View): suspend SequenceScope<View>.() -> Unit = {
    yield(view)
    if (view is ViewGroup) {
        val children = MultiTypeIterator(view, 0)
        yieldAll(Sequence { children as Iterator<View> })
    }
}
