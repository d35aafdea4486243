package app.models

import device.AirpodsCaseDevice
import device.CaseDeviceInfo
import device.ChargingCaseDevice
import device.ConnectionState
import device.DeviceId
import device.DeviceState
import device.EarDetectionDeviceInfo
import device.Payload
import device.StatefulDeviceInfo
import eu.darken.capod.common.bluetooth.BleScanResult

/** Earbuds with two pods and a charging case, decoded from their proximity message. */
abstract class DualPodModel(
    final override val scanDevice: BleScanResult,
    final override val model: ConnectionState,
    final override val reliability: Float,
) : AirpodsCaseDevice, EarDetectionDeviceInfo, ChargingCaseDevice, CaseDeviceInfo, StatefulDeviceInfo {
    private val message = ProximityMessage.from(scanDevice)!!

    final override val payload = Payload(message.bytes)
    final override val identifier = DeviceId(model.name)

    override val state: DeviceState get() = DeviceState.from(message.state)

    override fun hasPrimaryMarker(): Boolean = message.isLeftPrimary

    // The levels, in-ear and charging bits come primary pod first.
    private fun leftOrRight(left: Boolean, primary: Int, secondary: Int) =
        if (left == message.isLeftPrimary) primary else secondary

    override fun leftBattery(): Float? =
        ProximityMessage.level(leftOrRight(true, message.podLevels shr 4, message.podLevels and 0x0F))

    override fun rightBattery(): Float? =
        ProximityMessage.level(leftOrRight(false, message.podLevels shr 4, message.podLevels and 0x0F))

    override fun caseBattery(): Float? = ProximityMessage.level(message.caseLevel)

    override fun isLeftInEar(): Boolean = leftOrRight(true, message.status and 0x02, message.status and 0x08) != 0

    override fun isRightInEar(): Boolean = leftOrRight(false, message.status and 0x02, message.status and 0x08) != 0

    override fun isLeftCharging(): Boolean = leftOrRight(true, message.chargingBits and 0x1, message.chargingBits and 0x2) != 0

    override fun isRightCharging(): Boolean = leftOrRight(false, message.chargingBits and 0x1, message.chargingBits and 0x2) != 0

    override fun isCaseCharging(): Boolean = message.chargingBits and 0x4 != 0

    override fun isCaseActive(): Boolean = isCaseCharging() || message.lid and 0x08 == 0
}
