package app.profiles

import device.AirpodsDevice
import eu.darken.capod.common.bluetooth.BleScanResult

/** Recognises one kind of earbuds in a scan result. */
interface ModelProvider {
    val tag: String

    /** The decoded device, or null when the result is not this provider's. */
    fun create(result: BleScanResult): AirpodsDevice?
}
