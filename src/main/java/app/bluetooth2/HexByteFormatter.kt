/*
 * Formats a number's low byte as two uppercase hex digits, so 255 and -1 both give FF.
 */
package app.bluetooth2

object HexByteFormatter : (Any?) -> String? {
    override fun invoke(value: Any?): String? {
        return String.format("%02X", (value as Number).toByte())
    }
}
