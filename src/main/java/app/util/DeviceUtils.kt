package app.util

/** Log tags for the device code. */
object DeviceUtils {
    /** The parts joined with ':', for example "Bluetooth:Manager2". */
    fun logTag(vararg parts: String): String = parts.joinToString(":")
}
