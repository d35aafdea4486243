/*
 * Draws a home-screen widget that shows the battery and charging state of the device reported by
 * podMonitor. Update and option-change broadcasts go through runAsync, which keeps the broadcast
 * alive and hands the work to WidgetIdsUpdate or SingleWidgetUpdate together with this provider.
 * The companion's updateWidget is the outside entry point to the private renderer. The renderer
 * sorts the widget into a compact or wide size from its minimum width and picks a layout from the
 * device type: case device, generic device, any other device, or no device. It fills texts,
 * colours and icons from SettingsStore settings, then pushes the RemoteViews with updateAppWidget.
 */
package com.misalio.syrirel.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import device.AirpodsCaseDevice
import device.ChargingCaseDevice
import device.EarDetectionDeviceInfo
import device.SwitchDeviceInfo
import device.batteryIcon
import device.casePercentText
import device.chargingIconBlack
import device.chargingIconWhite
import device.deviceCodeText
import device.hsPercentText
import device.leftPercentText
import device.rightPercentText
import device.GenericDeviceInfo
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.widget.async.SingleWidgetUpdate
import app.widget.async.TimedWidgetTask
import app.widget.async.WidgetIdsUpdate
import app.bluetooth.PodMonitor
import app.settings2.SettingsStore
import theme.levelDrawableCompact
import theme.levelDrawableWide

@AndroidEntryPoint(AppWidgetProvider::class)
class WidgetProvider : Hilt_WidgetProvider() {

    @Inject
    lateinit var podMonitor: PodMonitor

    @Inject
    lateinit var appSharePreference: SettingsStore

    /**
     * SupervisorJob keeps one failed update from cancelling the scope, so later launches from the
     * same provider instance still run. The work runs on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * goAsync keeps the broadcast alive past onUpdate's return until finish() is called.
     * TimedWidgetTask caps the work at 7 seconds and finishes the broadcast whether the block
     * completes, times out or throws.
     */
    private fun runAsync(block: suspend () -> Unit) {
        val timeout = Duration.ofSeconds(7)
        // goAsync must be called while the broadcast is still being delivered, which is why it
        // runs here synchronously before the coroutine is launched.
        val pendingResult = goAsync()

        scope.launch {
            TimedWidgetTask(timeout, pendingResult, block).execute()
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) = runAsync {
        // Every id in the broadcast is handed over in one batch, along with this provider so the
        // batch can reach the private renderer.
        WidgetIdsUpdate(appWidgetIds, this, context, appWidgetManager).execute()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?
    ) = runAsync {
        // newOptions is not passed on; the renderer reads the current options from
        // appWidgetManager itself.
        SingleWidgetUpdate(this, context, appWidgetManager, appWidgetId).execute()
    }

    private suspend fun updateWidget(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int
    ) {
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)

        // The width is in dp. A missing key reads as 0, and 0 leaves c at 2, which gives the
        // compact size.
        val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

        // Number of cells the widget spans, derived from its minimum width
        var c = 2
        // c ends as the smallest value of at least 2 with 70*c-30 >= minWidth. For example, 110
        // gives c=2 and p=1, 250 gives c=4 and p=3, 320 gives c=5 and p=4, and 321 gives c=6 and
        // p=5. So p is never below 1, and "p in 1..4" holds exactly for minWidth up to 320.
        while (70 * c - 30 < minWidth) ++c
        val p = c - 1

        // The device may be null. The type checks below run in order, so a device matching
        // AirpodsCaseDevice takes the first branch even if it would also match a later check.
        val v = podMonitor.getDevice()

        val views = if (v is AirpodsCaseDevice) {
            // Up to four cells uses the compact layout; wider widgets use the "2" layout, which
            // has per-part icons.
            val layoutRes = if (p in 1..4) {
                R.layout.layout_widget_availability
            } else R.layout.layout_widget_availability2

            RemoteViews(context.packageName, layoutRes).apply {


                val activityIntent = Intent(context, MainActivity::class.java)
                // Request code 0 and an identical intent make every widget share one
                // PendingIntent. FLAG_UPDATE_CURRENT refreshes it in place, and FLAG_IMMUTABLE
                // supplies the mutability flag that newer Android versions require.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or // Ensures data is updated
                            PendingIntent.FLAG_IMMUTABLE
                )

                setOnClickPendingIntent(
                    R.id.layout_root,
                    pendingIntent
                ) // Wrap entire layout with click handler
                // The logo view gets the same click target as the root.
                setOnClickPendingIntent(R.id.widget_logo, pendingIntent)



                setTextViewText(R.id.widget_device_name, v.displayName(context))
                setTextViewText(R.id.widget_left_percent, v.leftPercentText(context))
                setTextViewText(R.id.widget_right_percent, v.rightPercentText(context))

                // This is null when the device has no charging case. Every later case check goes
                // through it, and the case percent text receives null in that case.
                val case = v as? ChargingCaseDevice
                setTextViewText(
                    R.id.widget_case_percent, case?.casePercentText(context)
                )
                setTextViewText(R.id.widget_hs_percent, v.hsPercentText(context))

                setViewVisibility(
                    R.id.widget_device_name, if (appSharePreference.showAppDeviceNameWidget) {
                        View.VISIBLE
                    } else View.INVISIBLE
                )

                setViewVisibility(
                    R.id.widget_signal_container, if (appSharePreference.showSignalWidget) {
                        View.VISIBLE
                    } else View.GONE
                )

                // themeIdWidget 5 and above selects the white asset set and below 5 the black one.
                // For example, theme 4 gives black_shade_1 and theme 5 gives white_shade_2. The
                // later "< 5" checks make the same split.
                val white = appSharePreference.themeIdWidget >= 5


                val percentTextColor = ContextCompat.getColor(
                    context, if (white) {
                        R.color.white_shade_2
                    } else R.color.black_shade_1
                )
                // The five text views share one colour, so the theme switch changes them all
                // together.
                for (textId in listOf(
                    R.id.widget_device_name,
                    R.id.widget_left_percent,
                    R.id.widget_right_percent,
                    R.id.widget_case_percent,
                    R.id.widget_hs_percent
                )) {
                    setTextColor(textId, percentTextColor)
                }
                setImageViewResource(
                    R.id.widget_signal_quality_icon, if (white) {
                        R.drawable.ic_signal_quality_white
                    } else R.drawable.ic_signal_quality_black
                )

                // Only the wide layout has the per-part battery and device icons set in this
                // branch.
                if (layoutRes == R.layout.layout_widget_availability2) {

                    // userVisualStyle value 0 selects the Pro icon set.
                    val isPro = appSharePreference.userVisualStyle == 0

                    setImageViewResource(
                        R.id.widget_animated_level,
                        appSharePreference.themeIdWidget.levelDrawableWide()
                    )

                    // A charging earbud gets a theme-coloured charging icon sized to its level.
                    // Otherwise batteryIcon is used, which does not depend on the theme.
                    if (v is EarDetectionDeviceInfo && v.isLeftCharging()) {
                        setImageViewResource(
                            R.id.widget_mini_lidl,
                            if (appSharePreference.themeIdWidget < 5) {
                                chargingIconBlack(v.leftBattery())
                            } else chargingIconWhite(v.leftBattery())
                        )
                    } else {
                        setImageViewResource(
                            R.id.widget_mini_lidl,
                            batteryIcon(v.leftBattery())
                        )
                    }

                    if (v is EarDetectionDeviceInfo && v.isRightCharging()) {
                        setImageViewResource(
                            R.id.widget_mini_lidr,
                            if (appSharePreference.themeIdWidget < 5) {
                                chargingIconBlack(v.rightBattery())
                            } else chargingIconWhite(v.rightBattery())
                        )
                    } else {
                        setImageViewResource(
                            R.id.widget_mini_lidr,
                            batteryIcon(v.rightBattery())
                        )
                    }


                    // Without a case, both checks fail and batteryIcon receives null from
                    // case?.caseBattery().
                    if (case != null && case.isCaseCharging()) {

                        setImageViewResource(
                            R.id.widget_mini_lidc, if (appSharePreference.themeIdWidget < 5) {
                                chargingIconBlack(case.caseBattery())
                            } else chargingIconWhite(case.caseBattery())
                        )

                    } else {
                        setImageViewResource(
                            R.id.widget_mini_lidc,
                            batteryIcon(case?.caseBattery())
                        )
                    }

                    setImageViewResource(
                        R.id.widget_left_device_icon, if (isPro) {
                            v.leftPodIconPro()
                        } else v.leftPodIcon()
                    )

                    setImageViewResource(
                        R.id.widget_right_device_icon, if (isPro) {
                            v.rightPodIconPro()
                        } else v.rightPodIcon()
                    )

                    // Only charging-case devices set the case icon; for other devices the view
                    // keeps whatever the layout defines.
                    if (v is ChargingCaseDevice) setImageViewResource(
                        R.id.widget_case_device_icon, if (isPro) {
                            v.caseIconPro()
                        } else v.caseIcon()
                    )

                } else {


                    // The compact layout shows small dots instead of icons, one per charging part:
                    // left, right and lid.
                    setViewVisibility(
                        R.id.widgetInEarLeftIndicator, if (v is EarDetectionDeviceInfo && v.isLeftCharging()) {
                            View.VISIBLE
                        } else View.GONE
                    )
                    setViewVisibility(
                        R.id.widgetInEarRightIndicator, if (v is EarDetectionDeviceInfo && v.isRightCharging()) {
                            View.VISIBLE
                        } else View.GONE
                    )
                    setViewVisibility(
                        R.id.widgetInEarLidIndicator,
                        if (case != null && case.isCaseCharging()) {
                            View.VISIBLE
                        } else View.GONE
                    )


                    // The compact layout uses the compact level drawable, and the wide layout
                    // above uses the wide one, both keyed by the same theme id.
                    setImageViewResource(
                        R.id.widget_animated_level,
                        appSharePreference.themeIdWidget.levelDrawableCompact()
                    )

                    setImageViewResource(
                        R.id.widget_brand_image, if (white) {
                            R.drawable.ic_launcher_splash_white_refresh
                        } else R.drawable.ic_launcher_splash_black_refresh
                    )

                    setImageViewResource(
                        R.id.widget_pods_image, if (white) {
                            R.drawable.ic_pods_white
                        } else R.drawable.ic_pods_black
                    )
                    setImageViewResource(
                        R.id.widget_case_image, if (white) {
                            R.drawable.ic_case_white
                        } else R.drawable.ic_case_black
                    )
                    // The dots are recoloured here as well as having their visibility set above,
                    // so they match the theme whenever they are shown.
                    setImageViewResource(
                        R.id.widgetInEarLidIndicator, if (white) {
                            R.drawable.dot_white
                        } else R.drawable.dot_black
                    )
                    setImageViewResource(
                        R.id.widgetInEarLeftIndicator, if (white) {
                            R.drawable.dot_white
                        } else R.drawable.dot_black
                    )
                    setImageViewResource(
                        R.id.widgetInEarRightIndicator, if (white) {
                            R.drawable.dot_white
                        } else R.drawable.dot_black
                    )
                }
            }
        } else if (v is GenericDeviceInfo) {

            // Generic devices use the "lite" layouts, split at the same four-cell limit.
            val layoutRes = if (p in 1..4) {
                R.layout.layout_widget_availability_lite
            } else R.layout.layout_widget_availability2_lite

            // The colour is resolved before the RemoteViews is built; it is the same white/black
            // split at theme 5 as in the case branch.
            val white = appSharePreference.themeIdWidget >= 5

            val percentTextColor = ContextCompat.getColor(
                context, if (white) {
                    R.color.white_shade_2
                } else R.color.black_shade_1
            )
            RemoteViews(context.packageName, layoutRes).apply {

                val activityIntent = Intent(context, MainActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or // Ensures data is updated
                            PendingIntent.FLAG_IMMUTABLE
                )

                // Only the root gets a click handler in this layout.
                setOnClickPendingIntent(R.id.layout_root, pendingIntent)

                setTextViewText(R.id.widget_device_name, v.displayName(context))

                setTextViewText(R.id.widget_device_code, v.deviceCodeText(context))
                setTextViewText(R.id.widget_hs_percent, v.hsPercentText(context))



                setTextColor(R.id.widget_device_name, percentTextColor)
                setTextColor(R.id.widget_device_code, percentTextColor)
                setTextColor(R.id.widget_hs_percent, percentTextColor)

                setImageViewResource(
                    R.id.widget_signal_quality_icon, if (white) {
                        R.drawable.ic_signal_quality_white
                    } else R.drawable.ic_signal_quality_black
                )

                setImageViewResource(
                    R.id.widget_brand_image, if (white) {
                        R.drawable.ic_launcher_splash_white_refresh
                    } else R.drawable.ic_launcher_splash_black_refresh
                )

                setImageViewResource(
                    R.id.widget_cc_icon, if (white) {
                        R.drawable.ic_cc_white
                    } else R.drawable.ic_cc_black
                )

                setImageViewResource(
                    R.id.widget_signal_quality_icon, if (white) {
                        R.drawable.ic_signal_quality_white
                    } else R.drawable.ic_signal_quality_black
                )

                setImageViewResource(
                    R.id.widget_case_dot, if (white) {
                        R.drawable.dot_white
                    } else R.drawable.dot_black
                )


                // The wide lite layout adds the battery icon, the device icon and the wide level
                // drawable.
                if (layoutRes == R.layout.layout_widget_availability2_lite) {
                    val isPro = appSharePreference.userVisualStyle == 0

                    // Only ear-detection devices can report charging. The charging icon follows
                    // the theme, as the other charging icons do.
                    val isInEar = v is EarDetectionDeviceInfo && v.isCharging()
                    if (isInEar) {
                        setImageViewResource(
                            R.id.widget_battery_icon, if (white) chargingIconWhite(v.battery()) else chargingIconBlack(v.battery())
                        )
                    } else setImageViewResource(
                        R.id.widget_battery_icon, batteryIcon(v.battery())
                    )

                    // userVisualStyle 0 selects the Pro icon, as in the case-device branch.
                    setImageViewResource(
                        R.id.widget_device_icon, if (isPro) {
                            v.deviceIconPro()
                        } else v.deviceIcon()
                    )


                    setImageViewResource(
                        R.id.widget_animated_level, appSharePreference.themeIdWidget.levelDrawableWide()
                    )

                } else {
                    // The case dot is shown only for a SwitchDeviceInfo whose hasChargingDot is
                    // true; other generic devices hide it with GONE.
                    setViewVisibility(
                        R.id.widget_case_dot, if (v is SwitchDeviceInfo && v.hasChargingDot()) {
                            View.VISIBLE
                        } else View.GONE
                    )

                    // The compact lite layout always uses the plain battery icon, even while
                    // charging.
                    setImageViewResource(
                        R.id.widget_battery_icon, batteryIcon(v.battery())
                    )
                    setImageViewResource(
                        R.id.widget_animated_level, appSharePreference.themeIdWidget.levelDrawableCompact()
                    )
                }
            }
        } else v?.let {

            val layoutRes = if (p in 1..4) {
                R.layout.layout_widget_loading
            } else R.layout.layout_widget_loading2

            RemoteViews(context.packageName, layoutRes).apply {
                val activityIntent = Intent(context, MainActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or // Ensures data is updated
                            PendingIntent.FLAG_IMMUTABLE
                )

                setOnClickPendingIntent(R.id.layout_root, pendingIntent)
            }
        } ?: kotlin.run {

            // With hideWhenNotConnected set, the not-connected layout is used regardless of width;
            // otherwise the loading layout is picked by size.
            val layoutRes = if (appSharePreference.hideWhenNotConnected) {
                R.layout.layout_widget_not_connected
            } else if (p in 1..4) {
                R.layout.layout_widget_loading
            } else R.layout.layout_widget_loading2

            RemoteViews(context.packageName, layoutRes).apply {

                val activityIntent = Intent(context, MainActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or // Ensures data is updated
                            PendingIntent.FLAG_IMMUTABLE
                )

                setOnClickPendingIntent(R.id.layout_root, pendingIntent)
            }
        }
        // Every branch produces a RemoteViews, so each call pushes exactly one update for this id.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    companion object {
        /**
         * This is the outside entry to the private renderer; it needs a live provider because the
         * renderer reads the injected podMonitor and settings.
         */
        suspend fun updateWidget(provider: WidgetProvider, context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) =
            provider.updateWidget(context, appWidgetManager, appWidgetId)
    }
}
