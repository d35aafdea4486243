/*
 * Builds and supplies the app's ongoing device-status notification. Construction registers a
 * low-importance channel and prepares one builder holding the fixed parts: a tap opens
 * MainActivity, the notification is ongoing, and a default text and icon are set. Every later call
 * rewrites that same builder. buildNotification fills it either with a no-device text or with a
 * state summary plus a custom RemoteViews layout, chosen by device kind and the user's layout
 * setting. getForegroundInfo and createNotification first pick the status-bar icon from settings
 * and hold the mutex around the build, so two coroutines never rewrite the shared builder at once.
 */
package notification

import com.misalio.syrirel.R

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat

import device.AirpodsCaseDevice
import device.AirpodsDevice
import device.ChargingCaseDevice
import device.DeviceUiHelper
import device.EarDetectionDeviceInfo
import device.InUseState
import device.SwitchDeviceInfo

import device.GenericDeviceInfo

import androidx.work.ForegroundInfo

import app.settings2.SettingsStore

import app.ui.LayoutHolder

import kotlinx.coroutines.sync.Mutex

import com.misalio.syrirel.ui.main.MainActivity

class NotificationHelper(
    val context: Context,
    val notificationManager: NotificationManager,
    val appSharePreference: SettingsStore,
    val deviceProvider: LayoutHolder
) {
    /**
     * Guards builder. Both suspend entry points lock it around buildNotification, which does not
     * lock by itself, so any other caller must hold it. A kotlinx Mutex is not reentrant, so code
     * that already holds the lock must not call either entry point.
     */
    val scope = Mutex()

    /**
     * A single builder reused for every notification. Whatever one call sets stays until a later
     * call overwrites it, which is why the no-device path clears the custom views and the style
     * explicitly.
     */
    val builder: NotificationCompat.Builder

    init {
        // Uses the same ID string as the builder. Creating a channel whose ID already exists does
        // not add a second channel.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "com.misalio.airpods.tracker.finder.notification.channel.device.status",
                "AirPro's Device Status",
                NotificationManager.IMPORTANCE_LOW
            )
        )

        builder = NotificationCompat.Builder(context, "com.misalio.airpods.tracker.finder.notification.channel.device.status").apply {
            setChannelId("com.misalio.airpods.tracker.finder.notification.channel.device.status")
            val intent = Intent(context, MainActivity::class.java)
            // Request code 0 with FLAG_IMMUTABLE; newer Android versions require the mutability
            // flag on every PendingIntent.
            setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            // -1 is NotificationCompat.PRIORITY_LOW, which matches the channel's low importance on
            // versions that use priority instead of channels.
            priority = -1
            // Ongoing, so the user cannot swipe the notification away.
            setOngoing(true)
            setContentText(context.getString(R.string.notification_monitoring))
            setSmallIcon(R.drawable.ic_notification)
        }
    }

    fun buildNotification(airPodsDevice: AirpodsDevice?, notificationIcon: Int): NotificationCompat.Builder {
        val builder = this.builder

        // A null device resets the layout parts a previous device call may have left on the shared
        // builder, then shows the plain no-device text with the monitoring line as subtext.
        if (airPodsDevice == null) {
            builder.setCustomBigContentView(null)
            builder.setCustomContentView(null)
            builder.setStyle(null)
            builder.setContentText("No device connected")
            builder.setSubText(context.getString(R.string.notification_monitoring))
            builder.setSmallIcon(notificationIcon)
            return builder
        }

        // The checks run in order and the first match wins. A charging SwitchDeviceInfo reports
        // Charging even if it is also an InUseState, and an InUseState device never reaches the
        // case-charging check. For example, an InUseState device with inUse false and a charging
        // case gives Not in use.
        val deviceState = if (airPodsDevice is SwitchDeviceInfo && airPodsDevice.isCharging) {
            "Charging"
        } else if (airPodsDevice is InUseState) {
            if (airPodsDevice.inUse) "In use" else "Not in use"
        } else if (airPodsDevice is ChargingCaseDevice && airPodsDevice.isCaseCharging()) {
            "Case charging"
        } else {
            "Unknown state"
        }

        // AirpodsCaseDevice is tested before GenericDeviceInfo, so a device of both kinds takes
        // the first branch. Texts are joined with single spaces, with the case text between
        // battery and freshness: L, C and R give "L C R", or "L R" when there is no charging case.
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

        // The decorated style keeps the system header around the custom content view.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // The layout style, the package name and the texts come from deviceProvider's preferences
        // and context, not from this class's own context.
        val preferences = deviceProvider.preferences
        val layoutStyle = preferences.notificationType
        val viewContext = deviceProvider.context
        val customRemoteViews: RemoteViews
        if (airPodsDevice is AirpodsCaseDevice) {
            // Style 0 and style 1 pick fixed layouts; any other value, negatives included, picks
            // the image layout.
            val layoutId = when (layoutStyle) {
                0 -> R.layout.layout_notification_case
                1 -> R.layout.layout_notification_case_in_ear
                else -> R.layout.layout_notification_case_images
            }
            customRemoteViews = RemoteViews(viewContext.packageName, layoutId)
            customRemoteViews.setTextViewText(R.id.title_text_6, airPodsDevice.displayName(viewContext))
            customRemoteViews.setTextViewText(2131362893, DeviceUiHelper.leftBatteryText(airPodsDevice, viewContext))
            customRemoteViews.setTextViewText(2131362917, DeviceUiHelper.rightBatteryText(airPodsDevice, viewContext))
            customRemoteViews.setTextViewText(R.id.case_battery_text, DeviceUiHelper.statusText(airPodsDevice, viewContext))
            // Beyond the four shared fields, each layout fills only its own views. The subtitle is
            // set only for a ChargingCaseDevice, so other devices keep whatever the layout
            // defines.
            if (layoutId == R.layout.layout_notification_case) {
                if (airPodsDevice is ChargingCaseDevice) {
                    customRemoteViews.setTextViewText(R.id.subtitle_text_3, DeviceUiHelper.caseBatteryText(airPodsDevice, viewContext))
                }
            } else if (layoutId == R.layout.layout_notification_case_in_ear) {
                // The in-ear indicators are set only for an EarDetectionDeviceInfo; otherwise they
                // stay as the layout declares them.
                if (airPodsDevice is EarDetectionDeviceInfo) {
                    customRemoteViews.setViewVisibility(R.id.notification_left_in_ear, if (airPodsDevice.isLeftInEar()) View.VISIBLE else View.GONE)
                    customRemoteViews.setViewVisibility(R.id.notification_right_in_ear, if (airPodsDevice.isRightInEar()) View.VISIBLE else View.GONE)
                    if (airPodsDevice is ChargingCaseDevice) {
                        customRemoteViews.setViewVisibility(R.id.notification_case_charging, if (!airPodsDevice.isCaseCharging()) View.GONE else View.VISIBLE)
                        customRemoteViews.setTextViewText(R.id.subtitle_text_3, DeviceUiHelper.caseBatteryText(airPodsDevice, viewContext))
                    }
                }
            } else if (layoutId == R.layout.layout_notification_case_images) {
                // userVisualStyle 0 selects the primary images, and any other value selects the
                // alternates.
                val useFirstImages = preferences.userVisualStyle == 0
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
                // A pod shows the inactive icon only when the device reports ear detection and
                // that pod is out of the ear. Devices without ear detection always get the normal
                // icon.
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
                // The case icon is inactive whenever the case is not charging.
                if (airPodsDevice is ChargingCaseDevice) {
                    customRemoteViews.setImageViewResource(
                        2131362163,
                        if (!airPodsDevice.isCaseCharging()) DeviceUiHelper.inactiveBatteryIcon(airPodsDevice.caseBattery())
                        else DeviceUiHelper.batteryIcon(airPodsDevice.caseBattery())
                    )
                    customRemoteViews.setTextViewText(R.id.subtitle_text_3, DeviceUiHelper.caseBatteryText(airPodsDevice, viewContext))
                }
            }
        } else if (airPodsDevice is GenericDeviceInfo) {
            // The same mapping as above: 0 and 1 pick fixed layouts, and any other value picks the
            // image layout.
            val layoutId = when (layoutStyle) {
                0 -> R.layout.layout_notification_single
                1 -> R.layout.layout_notification_single_icon
                else -> R.layout.layout_notification_single_image
            }
            customRemoteViews = RemoteViews(viewContext.packageName, layoutId)
            customRemoteViews.setTextViewText(R.id.case_battery_text, DeviceUiHelper.statusText(airPodsDevice, viewContext))
            customRemoteViews.setTextViewText(R.id.status_text, DeviceUiHelper.batteryText(airPodsDevice, viewContext))
            // In the icon layout, the normal battery icon appears only for a charging
            // SwitchDeviceInfo. Every other device, whether a SwitchDeviceInfo or not, gets the
            // inactive icon.
            if (layoutId == R.layout.layout_notification_single_icon) {
                customRemoteViews.setImageViewResource(
                    R.id.right_image,
                    if (airPodsDevice is SwitchDeviceInfo && airPodsDevice.isCharging)
                        DeviceUiHelper.batteryIcon(airPodsDevice.battery())
                    else DeviceUiHelper.inactiveBatteryIcon(airPodsDevice.battery())
                )
            } else if (layoutId == R.layout.layout_notification_single_image) {
                customRemoteViews.setImageViewResource(
                    R.id.notification_device_image,
                    if (preferences.userVisualStyle == 0) airPodsDevice.image() else airPodsDevice.imageAlt()
                )
                // Here the test is reversed: the inactive icon appears only for a SwitchDeviceInfo
                // that is not charging, so a device without SwitchDeviceInfo gets the normal icon.
                customRemoteViews.setImageViewResource(
                    R.id.right_image,
                    if (airPodsDevice is SwitchDeviceInfo && !airPodsDevice.isCharging)
                        DeviceUiHelper.inactiveBatteryIcon(airPodsDevice.battery())
                    else DeviceUiHelper.batteryIcon(airPodsDevice.battery())
                )
            }
        } else {
            // Devices of neither kind get this layout, and none of its views are filled in.
            customRemoteViews = RemoteViews(viewContext.packageName, R.layout.layout_notification_other)
        }
        builder.setCustomContentView(customRemoteViews)

        builder.setSmallIcon(notificationIcon)

        // Joins the two results with " ~ ", for example "L C R ~ In use". Clearing the subtext
        // removes the monitoring line the no-device path may have left.
        builder.setContentText("$deviceInfo ~ $deviceState")
        builder.setSubText(null)

        return builder
    }

    suspend fun getForegroundInfo(): ForegroundInfo {
        scope.lock()
        try {
            // Setting values 1 to 6 select the matching icon; 0, negatives and anything above 6
            // use the default icon.
            val iconRes = when (appSharePreference.iconNotificationBar) {
                1 -> R.drawable.ic_notification_1
                2 -> R.drawable.ic_notification_2
                3 -> R.drawable.ic_notification_3
                4 -> R.drawable.ic_notification_4
                5 -> R.drawable.ic_notification_5
                6 -> R.drawable.ic_notification_6
                else -> R.drawable.ic_notification_default
            }
            // Always built without a device, so the foreground notification starts in the
            // no-device form, with the icon chosen from settings.
            val notificationBuilder = buildNotification(null, iconRes)
            // From API 29 the foreground type is passed; older versions take no type, so 0 is
            // used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return ForegroundInfo(1, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
            } else {
                return ForegroundInfo(1, notificationBuilder.build(), 0)
            }
        } finally {
            // Unlocking in finally releases the mutex even if building throws; otherwise every
            // later call would suspend forever on lock().
            scope.unlock()
        }
    }

    /**
     * The same icon mapping as getForegroundInfo, but for a given device; null yields the
     * no-device form. Returns the built Notification for the caller to post.
     */
    suspend fun createNotification(airpodsDevice: AirpodsDevice?): Notification {
        scope.lock()
        try {
            val iconRes = when (appSharePreference.iconNotificationBar) {
                1 -> R.drawable.ic_notification_1
                2 -> R.drawable.ic_notification_2
                3 -> R.drawable.ic_notification_3
                4 -> R.drawable.ic_notification_4
                5 -> R.drawable.ic_notification_5
                6 -> R.drawable.ic_notification_6
                else -> R.drawable.ic_notification_default
            }
            // build() runs while the lock is still held, so the Notification reflects exactly what
            // this call set, with no other call's changes mixed in.
            return buildNotification(airpodsDevice, iconRes).build()
        } finally {
            scope.unlock()
        }
    }
}
