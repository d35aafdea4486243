/*
 * Small static helpers: state and type codes turned into names, hash steps, string joins, maps of
 * one or two entries, and a null check that returns the current time. None keeps state between
 * calls.
 */
package app.dots

import bindings.Binding
import eu.darken.capod.common.bluetooth.BleScanResult
import kotlin.jvm.internal.Intrinsics
import maps.MapFactory
import records.Record
import tracing.TraceTarget
import tracing.Tracer
import tuples.Tuple
import java.time.Instant
import java.util.Collections
import java.util.HashMap

object ViewUtils {

    @JvmStatic
    fun isFinished(state: Int): Boolean {
        // These codes are SUCCEEDED, FAILED and CANCELLED in workStateName below.
        return state == 3 || state == 4 || state == 6
    }

    @JvmStatic
    fun combineRecordHash(record: Record, offset: Int, factor: Int): Int {
        // One step of a rolling hash: hash 5, offset 0 and factor 31 give 155; Int overflow wraps
        // silently.
        return (record.hashCode() + offset) * factor
    }

    @JvmStatic
    fun combineScanResultHash(result: BleScanResult, offset: Int, factor: Int): Int {
        return (result.hashCode() + offset) * factor
    }

    @JvmStatic
    fun combineInstantHash(instant: Instant, offset: Int, factor: Int): Int {
        return (instant.hashCode() + offset) * factor
    }

    @JvmStatic
    fun concatWithChar(c: Char, prefix: String, text: String): String {
        // Output order is prefix, text, then the char, unlike the argument order.
        return StringBuilder(prefix).append(text).append(c).toString()
    }

    @JvmStatic
    fun concatInts(firstValue: Int, secondValue: Int, prefix: String, separator: String): String {
        return StringBuilder(prefix).append(firstValue).append(separator).append(secondValue).toString()
    }

    @JvmStatic
    fun concatInt(value: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun classNameWith(number: Number, suffix: String): String {
        return number.javaClass.name + suffix
    }

    @JvmStatic
    fun concatObject(value: Any?, prefix: String): String {
        // A null value is appended as the text "null".
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatTwo(first: String, second: String): String {
        return StringBuilder(first).append(second).toString()
    }

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String {
        return StringBuilder(first).append(second).append(third).toString()
    }

    @JvmStatic
    fun concatFour(first: String, second: String, third: String, fourth: String): String {
        // Argument order is output order, e.g. "a", "b", "c", "d" give "abcd".
        return first + second + third + fourth
    }

    @JvmStatic
    fun appendLong(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendMessage(e: Throwable, builder: StringBuilder): String {
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic
    fun nowAfterCheck(instant: Instant?, instantExpression: String, nowExpression: String): Instant {
        Intrinsics.checkNotNullExpressionValue(instant, instantExpression)
        val now = Instant.now()
        Intrinsics.checkNotNullExpressionValue(now, nowExpression)
        return now
    }

    @JvmStatic
    fun singleBindingMap(type: Class<*>, binding: Binding): HashMap<Any?, Any?> {
        // The map stays mutable, holding the binding under its class.
        val map = HashMap<Any?, Any?>()
        map[type] = binding
        return map
    }

    @JvmStatic
    fun singlePairMap(key: String, value: String): Map<*, *> {
        return MapFactory.single(Tuple(key, value))
    }

    @JvmStatic
    fun immutableCopy(map: HashMap<*, *>): Map<*, *> {
        // Copying first means later changes to the source never show through, and the wrapper
        // rejects writes.
        return Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
    }

    @JvmStatic
    fun putTwo(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
        map[firstKey] = firstValue
        map[secondKey] = secondValue
    }

    @JvmStatic
    fun traceWithNumber(prefix: String, number: Int, name: String, target: TraceTarget) {
        // The recorded message is prefix followed by number.
        Tracer.record(name, target, StringBuilder(prefix).append(number).toString())
    }

    @JvmStatic
    fun networkTypeName(type: Int): String {
        // Unknown codes give the literal string "null", not a null reference.
        return when (type) {
            1 -> "NOT_REQUIRED"
            2 -> "CONNECTED"
            3 -> "UNMETERED"
            4 -> "NOT_ROAMING"
            5 -> "METERED"
            6 -> "TEMPORARILY_UNMETERED"
            else -> "null"
        }
    }

    @JvmStatic
    fun workStateName(state: Int): String {
        // Codes outside 1 to 6 give the literal string "null".
        return when (state) {
            1 -> "ENQUEUED"
            2 -> "RUNNING"
            3 -> "SUCCEEDED"
            4 -> "FAILED"
            5 -> "BLOCKED"
            6 -> "CANCELLED"
            else -> "null"
        }
    }

}
