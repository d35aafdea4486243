/*
 * Holds a text value whose handling depends on an integer kind. Kind 2 builds a prefix from the
 * process UID and PID, while every other kind keeps the text as given. joinTo then uses the text
 * as the separator between elements, and logInfo and formatMessage put it in front of the message.
 * For kind 1, toString builds its result from the text.
 */
package app.log2

import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.dots.ViewUtils
import app.strings.StringConcat
import com.ironsource.adapters.ironsource.a_2
import java.io.IOException
import java.util.IllegalFormatException
import java.util.Iterator
import java.util.Locale
import java.util.Objects

class TaggedLogger : QuerySource {
    val kind: Int

    @JvmField
    var text: String? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(text: String, kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                this.text = text
            }

            2 -> {
                val uid = Process.myUid()
                val pid = Process.myPid()
                this.text = ViewUtils.concatIntPair(uid, pid, "UID: [", "]  PID: [", "] ") + text
            }

            3 -> {
                this.text = text
            }

            else -> {
                this.text = text
            }
        }
    }

    override fun onStateChanged(state: PermissionsHelpFragment) {}
    
    override fun toString(): String {
        when (kind) {
            1 -> return a_2.i(StringBuilder("<"), text, '>')
            else -> return super.toString()
        }
    }

    /**
     * Appends every element with the text between each pair and none before or after, so a, b and
     * c with ", " give "a, b, c". Elements that are not a CharSequence are converted with
     * toString, a null element throws NullPointerException, and a null text is appended as "null".
     */
    fun joinTo(builder: StringBuilder, iterator: Iterator<*>) {
        try {
            if (iterator.hasNext()) {
                val next = iterator.next()
                Objects.requireNonNull(next)
                val o = if (next is CharSequence) next else next.toString()
                builder.append(o)
                while (iterator.hasNext()) {
                    builder.append(text)
                    val next2 = iterator.next()
                    Objects.requireNonNull(next2)
                    val o2 = if (next2 is CharSequence) next2 else next2.toString()
                    builder.append(o2)
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    fun logInfo(message: String, vararg params: Any?) {
        // Nothing is formatted or logged unless the PlayCore tag is enabled at INFO.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(text, message, *params))
        }
    }

    override fun getText(): String? {
        return text
    }

    companion object {
        fun formatMessage(
            text: String?,
            message: String,
            vararg params: Any?
        ): String? {
            var message = message
            // Formatting is tried only when params are given, so a message with stray percent
            // signs and no params is kept as is; Locale.US makes the number format independent of
            // the device locale.
            if (params.size > 0) {
                try {
                    message = String.format(Locale.US, message, *params)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $message", e)
                    message = StringConcat.concatFour(message, " [", TextUtils.join(", ", params), "]")
                }
            }
            return ViewUtils.concatThree(text, " : ", message)
        }
    }
}
