/*
 * Converts hex text into a byte array, ignoring spaces and angle brackets.
 */
package app.bluetooth2

import app.bluetooth.BleConfig
import java.util.ArrayList

class HexParser(val debugSettings: BleConfig) {

    companion object {
        /**
         * For "<0A ff>" the cleaned text is 0Aff, which splits into the pairs 0A and ff and gives
         * the bytes 10 and -1; an empty or separator-only string gives an empty array.
         */
        fun hexToBytes(hex: String): ByteArray {
            val cleanHex = hex.replace(" ", "").replace(">", "").replace("<", "")
            // Rejecting odd lengths first means every chunk has two characters; a pair that is not
            // hex throws NumberFormatException from toInt.
            if (cleanHex.length % 2 != 0) {
                throw IllegalArgumentException("Not a HEX string")
            }

            val length = cleanHex.length
            val chunkSize = 2
            val list = ArrayList<String>(length / chunkSize + if (length % chunkSize == 0) 0 else 1)
            
            val range = 0 until length step chunkSize
            for (start in range) {
                var end = start + chunkSize
                if (end < 0 || end > length) {
                    end = length
                }
                list.add(cleanHex.subSequence(start, end).toString())
            }

            val bytes = ArrayList<Byte>(list.size)
            for (item in list) {
                // Parsing as Int before toByte lets pairs 80 to FF wrap to negative bytes, for
                // example 80 becomes -128.
                bytes.add(item.toInt(16).toByte())
            }
            
            val result = ByteArray(bytes.size)
            var index = 0
            for (b in bytes) {
                result[index++] = (b as Number).toByte()
            }
            return result
        }
    }
}
