/*
 * finishSafely calls PendingResult.finish and swallows IllegalStateException, logging it only when
 * Logger2 has listeners. The other helpers read fixed offsets 3, 4 and 5 of payload bytes without
 * bounds checks, so a shorter payload throws IndexOutOfBoundsException.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import device.AirpodsDevice
import app.log.LogLevel
import app.log.Logger2

/** Helpers for the widget's broadcast result and for advertisement bytes. */
abstract class ViewUtils {

    companion object {
        @JvmStatic
        fun BroadcastReceiver.PendingResult.finishSafely() {
            try {
                finish()
            } catch (e: IllegalStateException) {
                if (Logger2.hasListeners()) {
                    // The tag uses the runtime class name of the PendingResult receiver.
                    Logger2.dispatch("CAP:" + javaClass.simpleName, LogLevel.DEBUG, "BroadcastReceiver.PendingResult.finish() failed: " + e)
                }
            }
        }

        @JvmStatic
        fun getModelName(deviceInfo: AirpodsDevice, context: Context): String {
            return deviceInfo.model.displayName()
        }

        @JvmStatic
        fun getStatusLowNibble(deviceInfo: AirpodsDevice): Short {
            // Keeps the low 4 bits; for example, byte 0x5A gives 0xA, which is 10.
            return (deviceInfo.payload.bytes[5].toInt() and 0xf).toShort()
        }

        @JvmStatic
        fun getStatusHighNibble(deviceInfo: AirpodsDevice): Short {
            // toInt sign-extends, so the mask after the shift keeps only the original upper 4
            // bits. For example, 0xA5 becomes 0xFFFFFFA5, shifts to 0x0FFFFFFA, and masks to 10.
            return (deviceInfo.payload.bytes[5].toInt() shr 4 and 0xf).toShort()
        }

        @JvmStatic
        fun getStatusByte4(deviceInfo: AirpodsDevice): Byte {
            return deviceInfo.payload.bytes[4]
        }

        @JvmStatic
        fun getStatusByte3(deviceInfo: AirpodsDevice): Byte {
            return deviceInfo.payload.bytes[3]
        }
    }
}
