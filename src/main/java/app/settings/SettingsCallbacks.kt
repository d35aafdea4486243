/*
 * Packs several callbacks into one Function1, chosen by branch; ctx and state carry whatever that
 * branch needs and are cast when used. Branch 0 handles purchase updates for PopupStyleFragment.
 * Branch 1 returns a Boolean for a PermissionType. Branch 3 forwards a click to a listener. Any
 * other branch returns Unit.
 */
package app.settings

import android.view.View
import app.config.AppConstants
import app.databinding.FragmentPopupStyleBinding
import app.zennoto.ui.BaseListAdapter
import app.syrirel.DeviceCatalog
import app.analytics.AnalyticsTracker
import app.settings.BackgroundAccess
import app.monitor.DeviceMonitor
import permissions.PermissionType
import com.misalio.syrirel.data.dto.Theme

class SettingsCallbacks(
    private val branch: Int,
    private val ctx: Any?,
    private val state: Any?
) : Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        when (branch) {
            0 -> {
                // arg is the value from billingManager.purchasedLive; a non-Boolean value throws
                // ClassCastException.
                val isPaused = arg as Boolean
                val fragment = state as PopupStyleFragment
                // Remove the ad and unlock the themes, otherwise show a native ad
                if (isPaused || AppConstants.isConnected) {
                    val b = ctx as FragmentPopupStyleBinding
                    b.layoutAd.removeAllViews()
                    val adapter = fragment.themeAdapter
                    // The list is rebuilt from the static LIGHT_THEMES rather than from the
                    // adapter's items. Every theme therefore comes back with isLock false, and the
                    // saved pop-up theme is selected.
                    val updated = DeviceCatalog.LIGHT_THEMES.map { item ->
                        item as Theme
                        item.copy(
                            isSelected = item.themeId == fragment.appSharePreference.themeIdPopUp,
                            isLock = false
                        )
                    }
                    BaseListAdapter.setItems(adapter, updated)
                } else {
                    try {
                        PopupStyleFragment.showNativeAd(fragment)
                    } catch (e: Exception) {
                        AnalyticsTracker.report(e)
                    }
                }
            }

            1 -> {
                val permKey = arg as PermissionType
                if (permKey == PermissionType.IGNORE_BATTERY_OPTIMIZATION) {
                    // Only IGNORE_BATTERY_OPTIMIZATION is checked. With ALWAYS access the result
                    // is true while the package is not ignoring battery optimizations, and false
                    // otherwise. Any other PermissionType returns true.
                    if ((ctx as BackgroundAccess) == BackgroundAccess.ALWAYS) {
                        val monitor = state as DeviceMonitor
                        return !monitor.powerManager.isIgnoringBatteryOptimizations(monitor.context.packageName)
                    }
                    return false
                }
                return true
            }

            3 -> {
                val listener = ctx as View.OnClickListener
                listener.onClick(state as View?)
                return Unit
            }
        }
        return Unit
    }
}
