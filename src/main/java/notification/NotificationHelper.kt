package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import compat.CustomViewStyle
import compat.NotificationBuilder
import compat.PlainStyle

import platform.SdkVersion

import device.AirpodsCaseDevice
import device.AirpodsDevice
import device.ChargingCaseDevice
import device.DeviceUiHelper
import device.EarDetectionDeviceInfo
import device.PermissionsHelpFragment
import device.SwitchDeviceInfo

import device.GenericDeviceInfo

import worker.ForegroundInfo

import app.settings2.SettingsStore

import support.ViewFactory

import sync.Locks

import com.misalio.syrirel.ui.main.MainActivity

class NotificationHelper(
    val context: Context,
    notificationManager: NotificationManager,
    val appSharePreference: SettingsStore,
    val deviceProvider: ViewFactory
) {
    /**
     * This lock serialises access to the single shared builder, which both public suspend
     * functions mutate before building.
     */
    val scope = Locks.create()

    val builder: NotificationBuilder

    /**
     * Creating a channel that already exists with the same id has no effect, so running this on
     * every construction is harmless.
     */
    init {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "com.misalio.airpods.tracker.finder.notification.channel.device.status",
                "AirPro's Device Status",
                NotificationManager.IMPORTANCE_LOW
            )
        )

        // One builder is reused for every notification; each call overwrites the fields it
        // changes, so any field a path leaves alone keeps the value from the previous build.
        builder = NotificationBuilder(context, "com.misalio.airpods.tracker.finder.notification.channel.device.status").apply {
            channelId = "com.misalio.airpods.tracker.finder.notification.channel.device.status"
            val intent = Intent(context, MainActivity::class.java)
            // The pending intent must be immutable, which newer platform versions require for
            // every PendingIntent.
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            priority = -1
            setFlag(2, true)
            setText(context.getString(2131951645))
            this.notification.icon = 2131231207
        }
    }

    /**
     * Mutates and returns the shared builder, so callers outside the lock can race with the locked
     * functions; a null device gives the plain "No device connected" form.
     */
    fun buildNotification(airPodsDevice: AirpodsDevice?, notificationIcon: Int): NotificationBuilder {
        val builder = this.builder

        if (airPodsDevice == null) {
            // The custom view left over from a previous device build is cleared so the plain style
            // shows the text alone.
            builder.customBigContentView = null
            builder.setStyle(PlainStyle(0))
            builder.setText("No device connected")
            builder.subText = NotificationBuilder.limitLength(context.getString(2131951645))
            builder.notification.icon = notificationIcon
            return builder
        }

        // The checks run in order, so a charging SwitchDeviceInfo reports "Charging" even when it
        // is also one of the later types.
        val deviceState = if (airPodsDevice is SwitchDeviceInfo && airPodsDevice.isCharging()) {
            "Charging"
        } else if (airPodsDevice is PermissionsHelpFragment) {
            if (airPodsDevice.isInUse()) "In use" else "Not in use"
        } else if (airPodsDevice is ChargingCaseDevice && airPodsDevice.isCaseCharging()) {
            "Case charging"
        } else {
            "Unknown state"
        }

        // Case devices show left, optional case, then right text, for example "80% 50% 75%";
        // generic devices show one battery plus an optional case value.
        val deviceInfo = when (airPodsDevice) {
            is AirpodsCaseDevice -> {
                val battery = DeviceUiHelper.leftBatteryText(airPodsDevice, context)
                val freshness = DeviceUiHelper.rightBatteryText(airPodsDevice, context)
                when (airPodsDevice) {
                    is ChargingCaseDevice -> {
                        val caseBattery = DeviceUiHelper.caseBatteryText(airPodsDevice, context)
                        "$battery $caseBattery $freshness"
                    }
                    else -> "$battery $freshness"
                }
            }
            is GenericDeviceInfo -> {
                val battery = DeviceUiHelper.batteryText(airPodsDevice, context)
                when (airPodsDevice) {
                    is ChargingCaseDevice -> {
                        val caseBattery = DeviceUiHelper.caseBatteryText(airPodsDevice, context)
                        "$battery $caseBattery"
                    }
                    else -> "$battery"
                }
            }
            else -> {
                "?"
            }
        }

        builder.setStyle(CustomViewStyle(0))

        val preferences = deviceProvider.preferences as SettingsStore
        val layoutStyle = preferences.getNotificationStyle()
        val viewContext = deviceProvider.context as Context
        val customRemoteViews: RemoteViews
        // The preference picks one of three layouts; any style other than 0 or 1 uses the third,
        // and each layout fills only the views it contains.
        if (airPodsDevice is AirpodsCaseDevice) {
            val layoutId = when (layoutStyle) {
                0 -> 2131558532
                1 -> 2131558534
                else -> 2131558533
            }
            customRemoteViews = RemoteViews(viewContext.packageName, layoutId)
            customRemoteViews.setTextViewText(2131362852, airPodsDevice.displayName(viewContext))
            customRemoteViews.setTextViewText(2131362893, DeviceUiHelper.leftBatteryText(airPodsDevice, viewContext))
            customRemoteViews.setTextViewText(2131362917, DeviceUiHelper.rightBatteryText(airPodsDevice, viewContext))
            customRemoteViews.setTextViewText(2131362927, DeviceUiHelper.statusText(airPodsDevice, viewContext))
            if (layoutId == 2131558532) {
                if (airPodsDevice is ChargingCaseDevice) {
                    customRemoteViews.setTextViewText(2131362869, DeviceUiHelper.caseBatteryText(airPodsDevice, viewContext))
                }
            } else if (layoutId == 2131558534) {
                if (airPodsDevice is EarDetectionDeviceInfo) {
                    customRemoteViews.setViewVisibility(2131362193, if (airPodsDevice.isLeftInEar()) View.VISIBLE else View.GONE)
                    customRemoteViews.setViewVisibility(2131362214, if (airPodsDevice.isRightInEar()) View.VISIBLE else View.GONE)
                    if (airPodsDevice is ChargingCaseDevice) {
                        customRemoteViews.setViewVisibility(2131362184, if (!airPodsDevice.isCaseCharging()) View.GONE else View.VISIBLE)
                        customRemoteViews.setTextViewText(2131362869, DeviceUiHelper.caseBatteryText(airPodsDevice, viewContext))
                    }
                }
            } else if (layoutId == 2131558533) {
                // Image style 0 selects the primary artwork set; every other value selects the
                // alternate set.
                val useFirstImages = preferences.getImageStyle() == 0
                customRemoteViews.setImageViewResource(
                    2131362168,
                    if (useFirstImages) airPodsDevice.leftPodImage() else airPodsDevice.leftPodImageAlt()
                )
                customRemoteViews.setImageViewResource(
                    2131362171,
                    if (useFirstImages) airPodsDevice.rightPodImage() else airPodsDevice.rightPodImageAlt()
                )
                if (airPodsDevice is ChargingCaseDevice) {
                    customRemoteViews.setImageViewResource(
                        2131362164,
                        if (useFirstImages) airPodsDevice.caseImage() else airPodsDevice.caseImageAlt()
                    )
                }
                customRemoteViews.setImageViewResource(
                    2131362167,
                    if (airPodsDevice is EarDetectionDeviceInfo && !airPodsDevice.isLeftInEar())
                        DeviceUiHelper.inactiveBatteryIcon(airPodsDevice.leftBattery())
                    else DeviceUiHelper.batteryIcon(airPodsDevice.leftBattery())
                )
                customRemoteViews.setImageViewResource(
                    2131362170,
                    if (airPodsDevice is EarDetectionDeviceInfo && !airPodsDevice.isRightInEar())
                        DeviceUiHelper.inactiveBatteryIcon(airPodsDevice.rightBattery())
                    else DeviceUiHelper.batteryIcon(airPodsDevice.rightBattery())
                )
                if (airPodsDevice is ChargingCaseDevice) {
                    customRemoteViews.setImageViewResource(
                        2131362163,
                        if (!airPodsDevice.isCaseCharging()) DeviceUiHelper.inactiveBatteryIcon(airPodsDevice.caseBattery())
                        else DeviceUiHelper.batteryIcon(airPodsDevice.caseBattery())
                    )
                    customRemoteViews.setTextViewText(2131362869, DeviceUiHelper.caseBatteryText(airPodsDevice, viewContext))
                }
            }
        } else if (airPodsDevice is GenericDeviceInfo) {
            val layoutId = when (layoutStyle) {
                0 -> 2131558545
                1 -> 2131558547
                else -> 2131558546
            }
            customRemoteViews = RemoteViews(viewContext.packageName, layoutId)
            customRemoteViews.setTextViewText(2131362927, DeviceUiHelper.statusText(airPodsDevice, viewContext))
            customRemoteViews.setTextViewText(2131362911, DeviceUiHelper.batteryText(airPodsDevice, viewContext))
            if (layoutId == 2131558547) {
                customRemoteViews.setImageViewResource(
                    2131362205,
                    if (airPodsDevice is SwitchDeviceInfo && airPodsDevice.isCharging())
                        DeviceUiHelper.batteryIcon(airPodsDevice.battery())
                    else DeviceUiHelper.inactiveBatteryIcon(airPodsDevice.battery())
                )
            } else if (layoutId == 2131558546) {
                customRemoteViews.setImageViewResource(
                    2131362207,
                    if (preferences.getImageStyle() == 0) airPodsDevice.image() else airPodsDevice.imageAlt()
                )
                customRemoteViews.setImageViewResource(
                    2131362205,
                    if (airPodsDevice is SwitchDeviceInfo && !airPodsDevice.isCharging())
                        DeviceUiHelper.inactiveBatteryIcon(airPodsDevice.battery())
                    else DeviceUiHelper.batteryIcon(airPodsDevice.battery())
                )
            }
        } else {
            // A device that is neither a case device nor a generic device gets a fixed layout with
            // no fields filled.
            customRemoteViews = RemoteViews(viewContext.packageName, 2131558541)
        }
        builder.customContentView = customRemoteViews

        builder.notification.icon = notificationIcon

        // The collapsed text joins battery info and state, for example "80% 75% ~ In use".
        builder.setText("$deviceInfo ~ $deviceState")
        // Clears the subtext set by the no-device path, since the builder is shared between calls.
        builder.subText = NotificationBuilder.limitLength(null)

        return builder
    }

    suspend fun getForegroundInfo(): ForegroundInfo {
        scope.lock()
        try {
            // Icon settings 1 to 6 map to specific icons; any other value, including 0, gets the
            // default icon.
            val iconRes = when (appSharePreference.getIconNotificationBar()) {
                1 -> 2131231214
                2 -> 2131231213
                3 -> 2131231209
                4 -> 2131231208
                5 -> 2131231212
                6 -> 2131231211
                else -> 2131231210
            }
            val notificationBuilder = buildNotification(null, iconRes)
            // From API 29 the foreground type argument is passed as 16; older versions take no
            // type, so 0 is used.
            if (SdkVersion.sdkInt >= 29) {
                return ForegroundInfo(1, notificationBuilder.build(), 16)
            } else {
                return ForegroundInfo(1, notificationBuilder.build(), 0)
            }
        } finally {
            // Unlocking in finally releases the lock even if building throws, so later
            // notification calls are not blocked.
            scope.unlock(null)
        }
    }

    suspend fun createNotification(airpodsDevice: AirpodsDevice?): Notification {
        scope.lock()
        try {
            val iconRes = when (appSharePreference.getIconNotificationBar()) {
                1 -> 2131231214
                2 -> 2131231213
                3 -> 2131231209
                4 -> 2131231208
                5 -> 2131231212
                6 -> 2131231211
                else -> 2131231210
            }
            return buildNotification(airpodsDevice, iconRes).build()
        } finally {
            scope.unlock(null)
        }
    }
}
