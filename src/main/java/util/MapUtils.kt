package util

/** A map helper for the Java event classes. */
object MapUtils {
    /** A map holding one entry. */
    @JvmStatic
    fun mapOf(key: String, value: Any?): Map<String, Any?> = kotlin.collections.mapOf(key to value)
}
