/*
 * Collects static helpers for the UI layer that mostly work on their own: duration formatting,
 * key-event and shortcut fallbacks for SDK levels below 28, byte and hex utilities, Cache-Control
 * parsing, component builders, and small view-tag and bundle wrappers. The two key helpers share
 * four mutable companion fields that cache reflective lookups, so each lookup is tried at most
 * once and a failed one stays remembered as null. The abstract class itself only ties toString and
 * hashCode to the subclass's simple name.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import bundles.BundleCompat
import com.ironsource.adapters.ironsource.AdapterUtils
import com.misalio.syrirel.R
import components.Component
import components.Dependency
import components.Factory
import core.Marker
import device.GenericDeviceInfo
import app.dispatch.TaskDispatcher
import factories.TaskFactory
import format.describe
import hex.HexChars
import holders.ComponentMarker
import holders.ComponentProvider
import http.CacheDirectives
import http.HeaderList
import httputil.HttpUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.log.LogLevel
import app.log.Logger2
import results.ParcelableClass
import tasks.LogHolder
import tasks.LogRecord
import tasks.LogTag
import versions.ComponentArgs
import views.KeyHandler
import views.ShortcutTag
import views.ViewTagStore

abstract class CommonUtils : Marker {

    companion object {
        const val ZERO_FLAG = 0

        /**
         * Rounds half away from zero to the coarsest unit whose rounded value stays under 1000,
         * then left-pads to width 6. For example, 1_500_000 gives (1_500_000 + 500_000) /
         * 1_000_000 = 2, shown as "  2 ms", and -1_500_000 gives -2 ms. The value 999_499 stays at
         * 999 µs, while 999_500 becomes 1 ms.
         */
        fun formatDuration(nanos: Long): String {
            val value = when {
                // The seconds suffix "s " carries a trailing space, so every unit is two
                // characters wide and padded results line up.
                nanos <= -999_500_000L -> "${(nanos - 500_000_000L) / 1_000_000_000} s "
                nanos <= -999_500L -> "${(nanos - 500_000L) / 1_000_000} ms"
                // Zero lands here: (0 - 500) / 1000 truncates to 0, giving "0 µs".
                nanos <= 0L -> "${(nanos - 500L) / 1_000} µs"
                nanos < 999_500L -> "${(nanos + 500L) / 1_000} µs"
                nanos < 999_500_000L -> "${(nanos + 500_000L) / 1_000_000} ms"
                else -> "${(nanos + 500_000_000L) / 1_000_000_000} s "
            }
            return String.format("%6s", *arrayOf(value))
        }

        /**
         * Once set, the result of the first onMenuKeyEvent lookup, possibly null, is reused for
         * every later call, even when a later action bar has a different class.
         */
        var menuKeyLookupDone = false
        var onMenuKeyEventMethod: Method? = null
        /**
         * The Dialog field mOnKeyListener is cached the same way and is made accessible on its
         * first lookup.
         */
        var onKeyListenerLookupDone = false
        var onKeyListenerField: Field? = null

        /**
         * Returns false at once when sink is null, and on SDK 28 and up hands the event straight
         * to sink. Below 28, Activity and Dialog callbacks replay their own dispatch order and
         * never consult sink. Any other callback tries root's unhandled-key listeners first and
         * then sink.
         */
        fun dispatchKeyEventCompat(sink: KeyHandler?, root: View?, window: Window.Callback?, event: KeyEvent): Boolean {
            if (sink == null) return false
            if (Build.VERSION.SDK_INT >= 28) return sink.handleKey(event)

            // Activity order: the user-interaction hook, then the action bar, the window's views,
            // the unhandled-key listeners on the decor view, and finally the event's own dispatch
            // to the activity.
            if (window is Activity) {
                val activity = window
                activity.onUserInteraction()
                val activityWindow = activity.window
                // The action bar stage runs only when the window has feature 8 and the key code is
                // 82, and it calls onMenuKeyEvent through reflection.
                if (activityWindow.hasFeature(8)) {
                    val actionBar = activity.actionBar
                    if (event.keyCode == 82 && actionBar != null) {
                        if (!menuKeyLookupDone) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (_: NoSuchMethodException) {
                            }
                            menuKeyLookupDone = true
                        }
                        val method = onMenuKeyEventMethod
                        var handled = false
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                // A null result, or an access or invocation exception, counts as
                                // not handled, so the key continues down the chain.
                                if (result != null) handled = result as Boolean
                            } catch (_: IllegalAccessException) {
                            } catch (_: InvocationTargetException) {
                            }
                        }
                        if (handled) return true
                    }
                }
                if (activityWindow.superDispatchKeyEvent(event)) return true
                val view = activityWindow.decorView
                if (ViewTagStore.dispatchUnhandledKeyEvent(view, event)) return true
                return event.dispatch(activity, view?.keyDispatcherState, activity)
            }

            if (window is Dialog) {
                val dialog = window
                // If the private listener field is missing or can't be read, the listener stage is
                // skipped and dispatch starts at the window.
                if (!onKeyListenerLookupDone) {
                    try {
                        onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        onKeyListenerField?.isAccessible = true
                    } catch (_: NoSuchFieldException) {
                    }
                    onKeyListenerLookupDone = true
                }
                val field = onKeyListenerField
                val listener = if (field != null) {
                    try {
                        field.get(dialog) as DialogInterface.OnKeyListener?
                    } catch (_: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                if (listener != null && listener.onKey(dialog, event.keyCode, event)) return true
                // The dialog must have a window at this point, because !! throws otherwise.
                val eventWindow = dialog.window!!
                if (eventWindow.superDispatchKeyEvent(event)) return true
                val decor = eventWindow.decorView
                if (ViewTagStore.dispatchUnhandledKeyEvent(decor, event)) return true
                return event.dispatch(dialog, decor?.keyDispatcherState, dialog)
            }

            // For callbacks that are neither an Activity nor a Dialog, root's unhandled-key
            // listeners get the first chance and sink gets the rest.
            if (root != null && ViewTagStore.dispatchUnhandledKeyEvent(root, event)) return true
            return sink.handleKey(event)
        }

        /**
         * Below SDK 28, the ShortcutTag on root keeps, per key code, which view captured that key.
         * It also holds the last event weakly, so the same KeyEvent object is handled only once
         * and a repeat call with it returns false. On SDK 28 and up, nothing is tracked and the
         * result is always false.
         */
        fun dispatchKeyShortcutCompat(root: View, event: KeyEvent): Boolean {
            var match = false
            if (Build.VERSION.SDK_INT < 28) {
                // The tag is created lazily with empty fields and stored on root, so later events
                // reuse its state.
                var tag = root.getTag(R.id.tag_unhandled_key_event_manager) as ShortcutTag?
                if (tag == null) {
                    tag = ShortcutTag().apply {
                        listenerViews = null
                        capturedKeys = null
                        lastEvent = null
                    }
                    root.setTag(R.id.tag_unhandled_key_event_manager, tag)
                }
                val cached = tag.lastEvent
                if (cached == null || cached.get() !== event) {
                    tag.lastEvent = WeakReference(event)

                    if (tag.capturedKeys == null) tag.capturedKeys = SparseArray()
                    val sparse = tag.capturedKeys!!
                    var current: WeakReference<*>? = null
                    // For action 1, the captured entry for this key code is removed, so a later
                    // event with that code no longer finds it. Other actions only look the entry
                    // up.
                    if (event.action == 1) {
                        val index = sparse.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            current = sparse.valueAt(index) as WeakReference<*>
                            sparse.removeAt(index)
                        }
                    }
                    if (current == null) {
                        current = sparse.get(event.keyCode) as WeakReference<*>?
                    }
                    if (current != null) {
                        val previous = current.get() as View?
                        if (previous != null && previous.isAttachedToWindow) {
                            val listeners = previous.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                for (i in listeners.lastIndex downTo 0) {
                                    AdapterUtils.ensureNull(listeners[i])
                                    throw NullPointerException()
                                }
                            }
                        }
                        // Any captured entry counts as a match, even when its weakly held view has
                        // been collected or detached.
                        match = true
                    }
                }
            }
            return match
        }

        /**
         * Compares byteCount bytes pairwise without checking bounds first. An out-of-range offset
         * surfaces as ArrayIndexOutOfBoundsException from the array read, and a byteCount of zero
         * or less returns true.
         */
        fun rangeEquals(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
            for (index in 0 until byteCount) {
                if (a[aOffset + index] != b[bOffset + index]) return false
            }
            return true
        }

        /**
         * Swaps the four bytes, so 0x12345678 becomes 0x78563412. The mask -0x1000000 is
         * 0xFF000000, and ushr keeps the moved top byte from pulling sign bits down with it.
         */
        fun reverseBytes(i: Int): Int =
            ((i and 0xff) shl 24) or
                (((-0x1000000 and i) ushr 24) or
                    ((0xff0000 and i) ushr 8) or
                    ((0xff00 and i) shl 8))

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // ORing offset and byteCount is negative when either one is. The check size - offset <
            // byteCount tests the end without computing offset + byteCount, which could overflow.
            // For example, with size 10 and offset 4, a byteCount of 7 throws because 6 < 7, while
            // 6 passes.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Logs at fine level: the tag name, then messageCode left-aligned and padded to 22
         * characters, a colon, and the record name. A code longer than 22 characters is not cut.
         */
        fun logFormatted(details: LogRecord, message: LogTag, messageCode: String) {
            LogHolder.logger.fine(
                message.name + " " +
                    String.format("%-22s", *arrayOf(messageCode)) +
                    ": " + details.name,
            )
        }

        /**
         * Follows component() through nested providers until it reaches a ComponentMarker, then
         * casts that marker to type. Class.cast throws ClassCastException on a type mismatch, and
         * a holder of any other kind throws IllegalStateException.
         */
        fun unwrapComponent(holder: Any, type: Class<*>): Any? = when (holder) {
            is ComponentMarker -> type.cast(holder)
            is ComponentProvider -> unwrapComponent(holder.component(), type)
            else -> throw IllegalStateException(
                "Given component holder ${holder.javaClass} does not implement " +
                    "${ComponentMarker::class.java} or ${ComponentProvider::class.java}",
            )
        }

        /**
         * Registers ComponentArgs with type 1 and no dependencies, using a Factory that carries
         * buildType and flavor.
         */
        fun buildComponent(buildType: String, flavor: String): Component {
            val builder = Component.builder(ComponentArgs::class.java)
            builder.type = 1
            builder.factory = Factory(ComponentArgs(buildType, flavor))
            return builder.build()
        }

        /**
         * Unlike buildComponent, this declares a required Context dependency and creates instances
         * through TaskFactory with prefKey and the dispatcher.
         */
        fun buildDataComponent(prefKey: String, tagIndex: TaskDispatcher): Component {
            val builder = Component.builder(ComponentArgs::class.java)
            builder.type = 1
            builder.add(Dependency.required(Context::class.java))
            builder.factory = TaskFactory(5, prefKey, tagIndex)
            return builder.build()
        }

        fun setTagData(view: View, item: TagData) {
            view.setTag(R.id.tbs_outline, item)
        }

        fun getDescription(pair: GenericDeviceInfo, context: Context): String =
            ViewUtils.getModelName(pair, context)

        /**
         * From SDK 34 the read goes through BundleCompat. Below that, the raw value is returned
         * only if it is a ParcelableClass instance, so a missing key or a value of another type
         * gives null.
         */
        fun getParcelableCompat(bundle: Bundle, key: String): Any? {
            if (Build.VERSION.SDK_INT >= 34) return BundleCompat.getParcelable(bundle, key)
            val piClass = ParcelableClass::class.java
            val raw = bundle.getParcelable<Parcelable>(key)
            return if (piClass.isInstance(raw)) raw else null
        }

        fun parseCacheControl(headers: HeaderList): CacheDirectives {
            var canUseHeaderValue = true
            var cacheControlValue: String? = null
            var noCache = false
            var noStore = false
            // The value -1 stays in place for a numeric directive that never appears.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            for (i in 0 until headers.size()) {
                val name = headers.name(i)
                val value = headers.value(i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (cacheControlValue != null) {
                        canUseHeaderValue = false
                    } else {
                        cacheControlValue = value
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }

                // Reads one header value token by token. For "max-age=60, no-store", the first
                // pass reads max-age with parameter 60 and stops on the comma. The second pass
                // reads an empty directive at that comma, which matches nothing. The third reads
                // no-store and steps past the end.
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    while (pos < value.length && value[pos] != '=' && value[pos] != ',' && value[pos] != ';') {
                        pos++
                    }
                    val directive = value.substring(tokenStart, pos).trim().toString()

                    val parameter: String?
                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        // When there is no '=', the delimiter or the end is skipped and the
                        // directive gets no parameter.
                        pos++
                        parameter = null
                    } else {
                        pos++
                        var tokenEnd = pos
                        // Spaces and tabs after '=' are skipped before the parameter is read.
                        while (tokenEnd < value.length && value[tokenEnd] == ' ' || tokenEnd < value.length && value[tokenEnd] == '\t') {
                            tokenEnd++
                        }
                        if (tokenEnd < value.length && value[tokenEnd] == '"') {
                            val quotedStart = tokenEnd + 1
                            // An unclosed quote runs to the end of the value.
                            val quotedEnd = value.indexOf('"', quotedStart).let { if (it == -1) value.length else it }
                            parameter = value.substring(quotedStart, quotedEnd)
                            // Steps past the closing quote, so any text before the next delimiter
                            // becomes a directive of its own on the next pass.
                            pos = quotedEnd + 1
                        } else {
                            val unquotedStart = tokenEnd
                            while (tokenEnd < value.length && (value[tokenEnd] !in ",;")) {
                                tokenEnd++
                            }
                            parameter = value.substring(unquotedStart, tokenEnd).trim().toString()
                            // pos stays on the delimiter, so the next pass yields an empty
                            // directive there.
                            pos = tokenEnd
                        }
                    }

                    val seconds = parameter
                    when {
                        directive.equals("no-cache", ignoreCase = true) -> noCache = true
                        directive.equals("no-store", ignoreCase = true) -> noStore = true
                        directive.equals("max-age", ignoreCase = true) -> maxAgeSeconds = HttpUtils.parseDeltaSeconds(-1, seconds)
                        directive.equals("s-maxage", ignoreCase = true) -> sMaxAgeSeconds = HttpUtils.parseDeltaSeconds(-1, seconds)
                        directive.equals("private", ignoreCase = true) -> isPrivate = true
                        directive.equals("public", ignoreCase = true) -> isPublic = true
                        directive.equals("must-revalidate", ignoreCase = true) -> mustRevalidate = true
                        // Unlike the other numeric directives, max-stale passes Int.MAX_VALUE
                        // instead of -1 as the first argument to parseDeltaSeconds.
                        directive.equals("max-stale", ignoreCase = true) -> maxStaleSeconds = HttpUtils.parseDeltaSeconds(Int.MAX_VALUE, seconds)
                        directive.equals("min-fresh", ignoreCase = true) -> minFreshSeconds = HttpUtils.parseDeltaSeconds(-1, seconds)
                        directive.equals("only-if-cached", ignoreCase = true) -> onlyIfCached = true
                        directive.equals("no-transform", ignoreCase = true) -> noTransform = true
                        directive.equals("immutable", ignoreCase = true) -> immutable = true
                    }
                }
            }

            return CacheDirectives(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                if (canUseHeaderValue) cacheControlValue else null,
            )
        }

        /**
         * Builds all eight nibbles from the high end and drops leading '0' characters. For
         * example, 0x1A fills "0000001A" and returns "1A". Negative values keep all eight digits,
         * so -1 yields eight copies of the digit for 15.
         */
        fun toHexString(i: Int): String =
            if (i == 0) {
                "0"
            } else {
                val hexDigits = HexChars.digits
                val buffer = charArrayOf(
                    hexDigits[i shr 28 and 15],
                    hexDigits[i shr 24 and 15],
                    hexDigits[i shr 20 and 15],
                    hexDigits[i shr 16 and 15],
                    hexDigits[i shr 12 and 15],
                    hexDigits[i shr 8 and 15],
                    hexDigits[i shr 4 and 15],
                    hexDigits[i and 15],
                )
                var skip = 0
                // Stopping at lastIndex always keeps at least one character.
                while (skip < buffer.lastIndex && buffer[skip] == '0') skip++
                String(buffer, skip, buffer.lastIndex - skip + 1)
            }
    }

    /**
     * This is fixed at 5 and can't be overridden, so both members below always take their first
     * branch. toString returns the subclass's simple name and hashCode hashes that name, which
     * gives every instance of one subclass the same hash.
     */
    val mode: Int = 5

    override fun hashCode(): Int = when (mode) { 5 -> this.toString().hashCode(); else -> super.hashCode() }
    override fun toString(): String = when (mode) { 5 -> this::class.simpleName!!; else -> super.toString() }
}
