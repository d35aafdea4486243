package app.preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * One shared-preference value, read and written through the given lambdas: a property delegate,
 * or a holder with getValue()/setValue(). One made from a SharedPreferences alone hands out a
 * delegate per key, whose asFlow() emits the stored value and then every change of that key.
 */
class PreferenceDelegate<T>(
    val key: String,
    val defaultValue: T,
    private val read: () -> T,
    private val write: (T) -> Unit,
    private val preferences: SharedPreferences? = null,
) {
    /**
     * The key is bound into both lambdas. No preferences are passed, so getInt, getBoolean and
     * asFlow throw IllegalArgumentException from requireNotNull.
     */
    constructor(
        key: String,
        defaultValue: T,
        preferenceGetter: (String) -> T,
        preferenceSetter: (String, T) -> Unit,
    ) : this(key, defaultValue, { preferenceGetter(key) }, { value: T -> preferenceSetter(key, value) })

    /**
     * getValue/get and set/setValue are aliases; the delegate operators below call the same
     * lambdas.
     */
    fun getValue(): T = read()

    fun get(): T = read()

    fun set(value: T) = write(value)

    fun setValue(value: T) = write(value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(value)

    /**
     * Every call makes a new delegate. An unset key reads as the default, and apply() writes to
     * disk asynchronously.
     */
    fun getInt(key: String, defaultValue: Int = 0): PreferenceDelegate<Int> {
        val prefs = requireNotNull(preferences)
        return PreferenceDelegate(key, defaultValue, { prefs.getInt(key, defaultValue) }, { prefs.edit().putInt(key, it).apply() }, prefs)
    }

    fun getBoolean(key: String, defaultValue: Boolean): PreferenceDelegate<Boolean> {
        val prefs = requireNotNull(preferences)
        return PreferenceDelegate(key, defaultValue, { prefs.getBoolean(key, defaultValue) }, { prefs.edit().putBoolean(key, it).apply() }, prefs)
    }

    /**
     * Each collector registers its own listener, and the first emission is the value stored at
     * that moment.
     */
    fun asFlow(): Flow<T> = callbackFlow {
        val prefs = requireNotNull(preferences)
        // trySend does not block the listener; a change is dropped when the channel buffer is
        // full.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(read())
        }
        // The listener is registered before the first send, so a change landing between the two
        // can be emitted twice.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        // The flow stays open until the collector cancels; then the listener is unregistered.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

/** The store-wide holder, from which getInt/getBoolean hand out one delegate per key. */
fun PreferenceDelegate(preferences: SharedPreferences): PreferenceDelegate<SharedPreferences> =
    PreferenceDelegate("", preferences, { preferences }, {}, preferences)
