/*
 * Converts a nullable value according to a kind fixed at construction, acting as a function from
 * Any? to Any?. Kinds 0 to 3 pass Boolean, String, Int, Long, Float and null through unchanged and
 * throw for any other type, while every other kind treats the value as a Boolean.
 */
package app.util.cast

class NullableCast(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> if (value is Boolean || value is String || value is Int || value is Long || value is Float) {
                return value
            } else if (value == null) {
                return null
            } else {
                throw h7.h_2()
            }
            1 -> if (value is Boolean || value is String || value is Int || value is Long || value is Float) {
                return value
            } else if (value == null) {
                return null
            } else {
                throw h7.h_2()
            }
            2 -> if (value is Boolean || value is String || value is Int || value is Long || value is Float) {
                return value
            } else if (value == null) {
                return null
            } else {
                throw h7.h_2()
            }
            3 -> if (value is Boolean || value is String || value is Int || value is Long || value is Float) {
                return value
            } else if (value == null) {
                return null
            } else {
                throw h7.h_2()
            }
            // null becomes false, true stays true, and a non-Boolean such as a String fails the
            // cast with ClassCastException.
            4 -> return if (value == null) false else value as Boolean
            5 -> return if (value == null) false else value as Boolean
            else -> return if (value == null) false else value as Boolean
        }
    }

    /**
     * Shared instances for kinds 0 to 3 only.
     */
    companion object {

        val BOXED = NullableCast(0)

        val BOXED_ALT = NullableCast(1)

        val BOXED_THIRD = NullableCast(2)

        val BOXED_FOURTH = NullableCast(3)
    }
}
