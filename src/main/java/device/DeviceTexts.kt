package device

import android.content.Context
import com.misalio.syrirel.R

fun AirpodsCaseDevice.leftPercentText(context: Context): String = DeviceUiHelper.leftBatteryText(this, context)

fun AirpodsCaseDevice.rightPercentText(context: Context): String = DeviceUiHelper.rightBatteryText(this, context)

fun ChargingCaseDevice.casePercentText(context: Context): String = DeviceUiHelper.caseBatteryText(this, context)

fun AirpodsDevice.hsPercentText(context: Context): String = DeviceUiHelper.batteryText(this, context)

/** The model code that the device sends, as four hex digits. */
fun GenericDeviceInfo.deviceCodeText(context: Context): String =
    "%02X%02X".format(payload.bytes[3].toInt() and 0xFF, payload.bytes[4].toInt() and 0xFF)

fun batteryIcon(level: Float?): Int = DeviceUiHelper.batteryIcon(level)

/** The charging icon for a light background. */
fun chargingIconBlack(level: Float?): Int = level?.let { R.drawable.ic_charging_black } ?: DeviceUiHelper.batteryIcon(null)

/** The charging icon for a dark background. */
fun chargingIconWhite(level: Float?): Int = level?.let { R.drawable.ic_charging_white } ?: DeviceUiHelper.batteryIcon(null)
