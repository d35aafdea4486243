package device

import android.content.Context
import app.models.ProximityMessage
import com.misalio.syrirel.R

/**
 * The context is passed on, but formatBattery does not read it.
 */
fun AirpodsCaseDevice.leftPercentText(context: Context): String = DeviceUiHelper.leftBatteryText(this, context)

fun AirpodsCaseDevice.rightPercentText(context: Context): String = DeviceUiHelper.rightBatteryText(this, context)

fun ChargingCaseDevice.casePercentText(context: Context): String = DeviceUiHelper.caseBatteryText(this, context)

/**
 * This shows batteryLevel(), which for earbuds is the lower pod.
 */
fun AirpodsDevice.hsPercentText(context: Context): String = DeviceUiHelper.batteryText(this, context)

/** The model code that the device sends, as four hex digits. */
fun GenericDeviceInfo.deviceCodeText(context: Context): String = "%04X".format(ProximityMessage(payload.bytes).modelId)

/**
 * Any reading gives the same icon; only null switches to the no-reading icon.
 */
fun batteryIcon(level: Float?): Int = DeviceUiHelper.batteryIcon(level)

/** The charging icon for a light background. */
fun chargingIconBlack(level: Float?): Int = DeviceUiHelper.levelIcon(level, R.drawable.ic_charging_black)

/** The charging icon for a dark background. */
fun chargingIconWhite(level: Float?): Int = DeviceUiHelper.levelIcon(level, R.drawable.ic_charging_white)
