/*
 * Turns device readings into display texts and icon ids. Levels arrive as fractions from 0 to 1
 * and formatBattery renders them, so the pod, case and headset texts differ only in which getter
 * supplies the level, and the labelled texts wrap those in string resources. Icons go through
 * levelIcon, which swaps in the unknown-battery icon for a null level, while stateIcon maps each
 * DeviceState to its picture.
 */
package device

import android.content.Context
import com.misalio.syrirel.R
import kotlin.math.roundToInt

/** The texts and icons that show a device's levels, state and signal. */
object DeviceUiHelper {
    /** A level as a percentage, "--" with no reading. */
    fun formatBattery(device: AirpodsDevice, level: Float?): String =
        level?.let { "${(it * 100).roundToInt()}%" } ?: "--"

    fun formatBatteryTitle(device: AirpodsDevice, level: Float?): String = formatBattery(device, level)

    fun leftBatteryText(device: AirpodsCaseDevice, context: Context): String = formatBattery(device, device.leftBattery())

    fun rightBatteryText(device: AirpodsCaseDevice, context: Context): String = formatBattery(device, device.rightBattery())

    fun caseBatteryText(device: ChargingCaseDevice, context: Context): String = formatBattery(device, device.caseBattery())

    /**
     * For earbuds batteryLevel is the lower pod: left 0.8 and right 0.6 give 0.6, then "60%"; with
     * both pods null the text is "--".
     */
    fun batteryText(device: AirpodsDevice, context: Context): String = formatBattery(device, device.batteryLevel())

    /**
     * The format argument is the raw RSSI, a negative number such as -60.
     */
    fun signalText(device: AirpodsDevice, context: Context): String =
        context.getString(R.string.signal_text, device.signalStrength)

    /**
     * Branch order decides overlaps: a charging SwitchDeviceInfo reads "Charging" before its worn
     * state is checked, and an InUseState device always returns in the second branch, so it never
     * reaches "Case charging". A null device matches no is-check and reads "Unknown state".
     */
    fun statusText(device: AirpodsDevice?, context: Context): String {
        return when {
            device is SwitchDeviceInfo && device.isCharging -> "Charging"
            device is InUseState -> if (device.inUse) "In use" else "Not in use"
            device is ChargingCaseDevice && device.caseCharging -> "Case charging"
            else -> "Unknown state"
        }
    }

    fun summaryText(device: AirpodsDevice, context: Context): String = statusText(device, context)

    fun leftPodText(device: AirpodsCaseDevice, context: Context): String =
        context.getString(R.string.left_pod_text, leftBatteryText(device, context))

    fun rightPodText(device: AirpodsCaseDevice, context: Context): String =
        context.getString(R.string.right_pod_text, rightBatteryText(device, context))

    fun caseText(device: ChargingCaseDevice, context: Context): String =
        context.getString(R.string.case_text, caseBatteryText(device, context))

    /**
     * For a single headset the level comes from battery(), the low nibble in tenths, so a raw 0x07
     * reads as "70%".
     */
    fun singlePodText(device: GenericDeviceInfo, context: Context): String =
        context.getString(R.string.headset_text, batteryText(device, context))

    fun detail(device: AirpodsCaseDevice, context: Context): String = leftPodText(device, context)

    fun note(device: AirpodsCaseDevice, context: Context): String = rightPodText(device, context)

    fun detailSingle(device: GenericDeviceInfo, context: Context): String = statusText(device, context)

    fun footer(device: AirpodsDevice, context: Context): String = signalText(device, context)

    /** [icon] for a level, the no-reading icon for none. */
    internal fun levelIcon(level: Float?, icon: Int): Int = if (level == null) R.drawable.ic_battery_unknown else icon

    /** The level icon on a light background. */
    fun batteryIcon(level: Float?): Int = levelIcon(level, R.drawable.ic_battery)

    fun idleIcon(level: Float?): Int = levelIcon(level, R.drawable.ic_battery_idle)

    fun inactiveBatteryIcon(level: Float?): Int = idleIcon(level)

    fun activeIcon(level: Float?): Int = levelIcon(level, R.drawable.ic_battery_active)

    fun activeIconDark(level: Float?): Int = levelIcon(level, R.drawable.ic_battery_active_dark)

    /**
     * The when is exhaustive over DeviceState with no else, so adding a state stops compiling
     * until it gets an icon here.
     */
    fun stateIcon(device: StatefulDeviceInfo, context: Context): Int = when (device.state) {
        DeviceState.DISCONNECTED -> R.drawable.ic_state_disconnected
        DeviceState.IDLE -> R.drawable.ic_state_idle
        DeviceState.MUSIC -> R.drawable.ic_state_music
        DeviceState.CALL -> R.drawable.ic_state_call
        DeviceState.RINGING -> R.drawable.ic_state_ringing
        DeviceState.HANGING_UP -> R.drawable.ic_state_hanging_up
    }
}
