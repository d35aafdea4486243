package util

/** Null-safe comparison of two values of the same comparable type. */
object ValueComparison {
    /**
     * Null sorts before any value, and two nulls compare equal.
     */
    @JvmStatic
    fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
