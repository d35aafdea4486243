/*
 * Reads a single-level headset from one scan's proximity message; state, battery, charging and
 * worn flags come from that message, and subclasses fix only model and reliability.
 */
package app.models

import device.ConnectionState
import device.DeviceId
import device.DeviceState
import device.InUseState
import device.Payload
import device.StatefulDeviceInfo
import device.SwitchDeviceInfo
import eu.darken.capod.common.bluetooth.BleScanResult

/** A single headset, decoded from its proximity message: one level, charging and worn bits. */
abstract class SinglePodModel(
    final override val scanDevice: BleScanResult,
    final override val model: ConnectionState,
    final override val reliability: Float,
) : SwitchDeviceInfo, InUseState, StatefulDeviceInfo {
    /**
     * Throws if the scan has no proximity message; the factories check for one before building.
     */
    private val message = ProximityMessage.from(scanDevice)!!

    final override val payload = Payload(message.bytes)
    final override val identifier = DeviceId(model.name)

    override val state: DeviceState get() = DeviceState.from(message.state)

    override fun batteryData(): Int = message.podLevels

    /**
     * Only bit 0 counts, so chargingBits 0x2 gives false and 0x3 gives true.
     */
    override val isCharging: Boolean get() = message.chargingBits and 0x1 != 0

    /**
     * Bit 1 of status, so 0x03 means in use and 0x01 does not.
     */
    override val inUse: Boolean get() = message.status and 0x02 != 0

    override fun isActive(): Boolean = inUse
}
