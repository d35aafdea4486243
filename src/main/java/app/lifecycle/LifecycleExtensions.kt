package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value of [data] to [callback] while this owner is started. */
fun <T> LifecycleOwner.observe(data: LiveData<T>, callback: (T) -> Any?) {
    data.observe(this) { callback(it) }
}
