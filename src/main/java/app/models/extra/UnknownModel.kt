package app.models.extra

import app.models.ProximityMessage
import device.AirpodsDevice
import device.ConnectionState
import device.DeviceId
import device.Payload
import eu.darken.capod.common.bluetooth.BleScanResult

/** Earbuds that send a proximity message of no model the app knows: the fallback. */
class UnknownModel(override val scanDevice: BleScanResult) : AirpodsDevice {
    /**
     * Throws unless the scan holds a proximity message.
     */
    private val message = ProximityMessage.from(scanDevice)!!

    override val model = ConnectionState.UNKNOWN
    override val payload = Payload(message.bytes)
    /**
     * The model id keeps each unknown model under its own identifier.
     */
    override val identifier = DeviceId("${model.name}:${message.modelId}")
    override val reliability = 0f

    override fun batteryLevel(): Float? = null

    companion object {
        const val TAG = "Unknown"
    }
}
