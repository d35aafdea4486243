/*
 * Observer that forwards every value to one callback, whatever its kind.
 */
package app.zennoto.ui

import androidx.lifecycle.Observer

class CallbackObserver(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Any?>
) : Observer<Any?> {

    // Every kind forwards the value to the same callback.
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    fun getCallback(): Function1<Any?, Any?> {
        return callback
    }

    /**
     * Equality and hash rest on the callback alone, so two observers with the same callback but
     * different kinds are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is CallbackObserver &&
            callback == other.getCallback()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

}
