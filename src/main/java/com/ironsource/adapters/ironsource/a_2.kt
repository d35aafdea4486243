/*
 * Stateless static helpers, each marked @JvmStatic and each doing one small step. They join a
 * prefix to a value and pass the text to Log, Logger, IronLog, AppHelpers.logDebug or o0_2, append
 * into a caller's StringBuilder, name JSON token kinds, set a span or layout rule, or throw when a
 * flag or value calls for it. StringBuilders passed in are changed in place and keep the appended
 * text after the call returns.
 */
package com.ironsource.adapters.ironsource

import T7.b_2
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.widget.RelativeLayout
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.sdk.utils.Logger
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.same.report.l_2
import com.mbridge.msdk.foundation.tools.o0_2
import com.mbridge.msdk.foundation.tools.t0_2
import com.mbridge.msdk.setting.g_2
import com.mbridge.msdk.setting.h_2
import di.AppComponent
import di.SwitchingProvider
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import app.ui.AppHelpers

object a_2 {
    @JvmStatic
    fun A(prefix: String, message: String, tag: String) {
        // Prefix and message are joined with no separator, so the prefix must carry any space or
        // colon it needs.
        o0_2.a(tag, "$prefix$message")
    }

    // Names of the JSON token kinds, numbered from 1
    @JvmStatic
    fun B(type: Int): String {
        // Any code outside 1 to 10, such as 0 or 11, returns the four-letter text "null", not a
        // Kotlin null.
        return when (type) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }

    @JvmStatic
    fun a(dp: Float): Int {
        return t0_2.a(c_2.n().d(), dp)
    }

    @JvmStatic
    fun b(first: Int, second: Int, third: Int): Int {
        // hashCode of an Int is the value itself, so the result is (first + second) * third; for
        // example 2, 3, 4 gives (2 + 3) * 4 = 20, and large values wrap silently on Int overflow.
        return (first.hashCode() + second) * third
    }

    @JvmStatic
    fun c(component: AppComponent, index: Int): G6.c_2 {
        // The third SwitchingProvider argument is always 0 here; only the component and index
        // vary.
        return G6.a_2.a(SwitchingProvider(component, index, 0))
    }

    @JvmStatic
    fun d(url: String): l_2 {
        return l_2.b_2(url).a()
    }

    @JvmStatic
    fun e(settings: h_2): g_2 {
        return settings.d(c_2.n().b())
    }

    @JvmStatic
    fun f(offset: Int, list: ArrayList<*>): Any? {
        // The offset counts back from the end: with a list of size 3, offset 1 reads index 2, the
        // last element, and offset 0 or any offset above the size throws
        // IndexOutOfBoundsException.
        return list[list.size - offset]
    }

    @JvmStatic
    fun g(value: Int, prefix: String): String {
        return "$prefix$value"
    }

    @JvmStatic
    fun h(value: Long, prefix: String): String {
        return "$prefix$value"
    }

    @JvmStatic
    fun i(builder: StringBuilder, text: String, char: Char): String {
        // The returned string is the whole builder content, including anything the caller had
        // already appended, not only the two added parts.
        builder.append(text)
        builder.append(char)
        return builder.toString()
    }

    @JvmStatic
    fun j(first: String, second: String, third: String): StringBuilder {
        return StringBuilder(first).append(second).append(third)
    }

    @JvmStatic
    fun k(
        throwable: Throwable,
        callback: com.mbridge.msdk.video.bt.component.a_2,
        arg: Any?,
        prefix: String
    ): StringBuilder {
        // The callback gets the throwable's message, which may be null; the returned builder holds
        // only the prefix, not that message.
        callback.a(arg, throwable.message)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun l(value: Int) {
        // Zero throws NullPointerException and every other value returns without effect.
        if (value == 0) Intrinsics.throwJavaNpe()
    }

    @JvmStatic
    fun m(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
        // The start and end must lie within the builder's length, or setSpan throws.
        builder.setSpan(StyleSpan(style), start, end, flags)
    }

    // Throws the standard null-parameter exception for the named parameter
    @JvmStatic
    fun n(value: Int, message: String) {
        if (value == 0) Intrinsics.checkNotNullParameter(null, message)
    }

    @JvmStatic
    fun o(value: Int, prefix: String, tag: String) {
        // Logged at warning level, with the value converted by the string template.
        Log.w(tag, "$prefix$value")
    }

    @JvmStatic
    fun p(exception: Exception, builder: StringBuilder, tag: String) {
        // A null message is appended as the text "null", and the builder keeps it after the call.
        builder.append(exception.message)
        o0_2.b(tag, builder.toString())
    }

    @JvmStatic
    fun q(value: Any?) {
        // Only a null value passes; any non-null value throws ClassCastException.
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun r(text: String, start: Int, params: RelativeLayout.LayoutParams, verb: Int) {
        // The rule's anchor id is the hash code of the text from start onward; for "abc" with
        // start 1 that is the hash of "bc". A start beyond the length throws.
        params.addRule(verb, text.substring(start).hashCode())
    }

    @JvmStatic
    fun s(prefix: String, priority: Int, tag: String, value: Any?) {
        AppHelpers.logDebug(priority, "$prefix$value", tag)
    }

    @JvmStatic
    fun t(prefix: String, message: String, tag: String) {
        o0_2.b(tag, "$prefix$message")
    }

    @JvmStatic
    fun u(prefix: String, part: String, suffix: String, tag: String) {
        Logger.i(tag, "$prefix$part$suffix")
    }

    @JvmStatic
    fun v(prefix: String, tag: String, throwable: Throwable) {
        // The throwable is added through its toString, which carries the class name as well as the
        // message, unlike y, which uses only the message.
        o0_2.b(tag, prefix + throwable)
    }

    @JvmStatic
    fun w(first: String, second: String, list: ArrayList<android.util.Pair<String, String>>) {
        // The pair is added at the end of the caller's list.
        list.add(android.util.Pair(first, second))
    }

    @JvmStatic
    fun x(
        builder: StringBuilder,
        first: String,
        second: String,
        log: IronLog
    ) {
        builder.append(first)
        builder.append(second)
        // The caller's builder still holds both appended parts after the verbose call.
        log.verbose(builder.toString())
    }

    @JvmStatic
    fun y(throwable: Throwable, builder: StringBuilder, tag: String) {
        builder.append(throwable.message)
        o0_2.a(tag, builder.toString())
    }

    @JvmStatic
    fun z(
        writer: b_2?,
        writerName: String,
        left: S7.g_2?,
        leftName: String,
        right: S7.g_2
    ): Boolean {
        // A null writer or left throws at once, with the matching name in the exception; right is
        // not checked here, since its type is non-null.
        Intrinsics.checkNotNullParameter(writer, writerName)
        Intrinsics.checkNotNullParameter(left, leftName)
        // The !! cannot fail, because the check above has already thrown for a null writer.
        return writer!!.s(right)
    }

}
