/*
 * Packs several small UI actions into one function object: the caller fixes a kind code and two
 * untyped values at construction, and invoke switches on the kind, casts receiver and argument to
 * the types that branch expects, and runs it. Kinds 1, 2 and 18 open the system app-details
 * settings page for a package, 0 pushes a device type and shows a detail sheet, 5 stores and
 * redisplays a notification theme choice, and 6 detaches a preferences listener. Any other kind
 * throws IllegalArgumentException, and a receiver or argument of the wrong type fails its cast.
 */
package app.syrirel.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.misalio.syrirel.data.dto.PodDeviceType
import com.misalio.syrirel.data.dto.Theme
import com.misalio.syrirel.ui.boarding.permission.PermissionActivity
import com.misalio.syrirel.ui.main.MainActivity
import app.zennoto.ui.BaseListAdapter
import app.ui.DeviceDetailFragment
import app.ui.PermissionDialogFragment
import kotlinx.coroutines.launch
import app.syrirel.DeviceCatalog
import app.analytics.AnalyticsTracker
import app.syrirel.TapGoToSettingsEvent
import app.settings2.SettingsStore
import app.settings.NotificationStyleFragment

public class ActionLambda2(
    public val kind: Int,
    public val receiver: Any?,
    public val argument: Any?,
) : () -> Any {


    // Each kind runs a different action on the stored receiver and argument.
    override fun invoke(): Any = when (kind) {
        // The emit is launched in the fragment's lifecycle scope, so the detail sheet is shown
        // without waiting for the device type to be delivered, and the emit is cancelled if the
        // fragment is destroyed first.
        0 -> {
            val fragment = receiver as PermissionFragment
            val scope = fragment.lifecycleScope
            val deviceType = argument as PodDeviceType
            scope.launch { fragment.viewModel.typeChannel.emit(deviceType) }
            val newInstance = DeviceDetailFragment()
            newInstance.show(fragment.childFragmentManager, DeviceDetailFragment::class.java.canonicalName)
            Unit
        }
        1 -> {
            AnalyticsTracker.track(TapGoToSettingsEvent.instance)
            // Only this kind and kind 18 log the settings-tap event; kind 2 opens the same page
            // without tracking.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.fromParts("package", (argument as Context).packageName, null)
            }
            (receiver as PermissionDialogFragment).startActivity(intent)
            Unit
        }
        2 -> {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.fromParts("package", (argument as MainActivity).packageName, null)
            }
            (receiver as PermissionDialogFragment).startActivity(intent)
            Unit
        }
        5 -> {
            val fragment = receiver as NotificationStyleFragment
            val store = fragment.appSharePreference
            val selected = argument as Theme
            store.iconNotification = selected.themeId
            // Rebuilds the whole theme list so that only entries whose id equals the chosen one
            // are marked selected: choosing id 3 flags each theme with id 3 and clears the flag on
            // the rest.
            val themes = (DeviceCatalog.LIGHT_THEMES as Iterable<Theme>).map { theme ->
                theme.copy(isSelected = theme.themeId == selected.themeId)
            }
            BaseListAdapter.setItems(fragment.themeAdapter, themes)
            Unit
        }
        // The nullable cast lets a null listener through to the preferences call, and that call's
        // Unit becomes the result.
        6 -> (receiver as SharedPreferences).unregisterOnSharedPreferenceChangeListener(argument as SharedPreferences.OnSharedPreferenceChangeListener?)
        18 -> {
            AnalyticsTracker.track(TapGoToSettingsEvent.instance)
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.fromParts("package", (argument as PermissionActivity).packageName, null)
            }
            (receiver as PermissionDialogFragment).startActivity(intent)
            Unit
        }
        else -> throw IllegalArgumentException("ActionLambda2 kind $kind")
    }
}
