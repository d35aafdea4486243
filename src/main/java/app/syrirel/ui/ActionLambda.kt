/*
 * Routes one (Any?) -> Any? callback to a behaviour chosen by kind, using target (fixed at
 * construction) and p1 (given at call time). Most kinds take a Boolean in p1 and act on it
 * together with AppConstants.isPurchased(): when either is true they hide lock or animation views,
 * otherwise they try to load a native ad. Other kinds return a permission title, a grant check, a
 * plain Boolean or a Unit side effect. Each kind casts target and p1 to the types it expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.syrirel.ui

import app.databinding.*

import app.settings.BackgroundAccess
import app.monitor.DeviceMonitor
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import android.view.View
import animation.DynamicHolder
import app.syrirel.DeviceCatalog
import app.databinding.AnimatedTabsBinding
import app.databinding.ContentBaseBinding
import app.databinding.FrameListBaseBinding
import app.databinding.PagerSwitchBinding
import app.databinding.SwitchRowBinding
import app.zennoto.ui.PreferenceStore
import app.zennoto.ui.BaseListAdapter
import app.settings.WidgetStyleFragment
import app.settings.EarbudsStyleFragment
import app.settings.NotificationStyleFragment
import com.misalio.syrirel.data.dto.Theme
import app.config.AppConstants
import kotlinx.serialization.InternalSerializationApi
import permissions.PermissionType

@OptIn(InternalSerializationApi::class)
class ActionLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val isProNow: Boolean = p1 as Boolean
            // Either the incoming flag or a stored purchase unlocks the screen, so a false flag
            // alone never re-shows the locks.
            if (isProNow || AppConstants.isPurchased()) {
                val binding: ContentBaseBinding = target as ContentBaseBinding
                binding.animationView.visibility = View.GONE
                binding.contentBinding.ivLock.visibility = View.GONE
                binding.toolbarBinding.ivLock.visibility = View.GONE
            }
            Unit
        }

        1 -> {
            val permission: PermissionType = p1 as PermissionType
            val context: Context = target as Context
            context.getString(permission.titleRes)
        }

        2 -> {
            // Returns whatever the wrapped no-argument function returns; p1 is ignored.
            val handler: () -> Any? = target as () -> Any?
            handler.invoke()
        }

        5 -> {
            val isProNow: Boolean = p1 as Boolean
            if (isProNow || AppConstants.isPurchased()) {
                val binding: AnimatedTabsBinding = (target as DynamicHolder).binding as AnimatedTabsBinding
                binding.animationView.visibility = View.GONE
            }
            Unit
        }

        6 -> {
            val isProNow: Boolean = p1 as Boolean
            target as EarbudsStyleFragment
            // Exceptions from ad loading are logged and swallowed, so the callback still returns
            // Unit.
            if (!isProNow && !AppConstants.isPurchased()) {
                try {
                    target.loadNativeAd()
                } catch (error: Exception) {
                    AnalyticsTracker.logError(error)
                }
            } else {
                // For unlocked users the frame is emptied and two image views are hidden instead
                // of loading an ad.
                val binding: SwitchRowBinding = target.binding as SwitchRowBinding
                binding.frame.removeAllViews()
                binding.fourthImageView.visibility = View.GONE
                binding.thirdImageView.visibility = View.GONE
            }
            Unit
        }

        7 -> {
            val isProNow: Boolean = p1 as Boolean
            target as NotificationStyleFragment
            if (!isProNow && !AppConstants.isPurchased()) {
                try {
                    target.loadNativeAd()
                } catch (error: Exception) {
                    AnalyticsTracker.logError(error)
                }
            } else {
                (target.binding as FrameListBaseBinding).frame.removeAllViews()
            }
            Unit
        }

        8 -> {
            val isProNow: Boolean = p1 as Boolean
            target as WidgetStyleFragment
            if (!isProNow && !AppConstants.isPurchased()) {
                try {
                    WidgetStyleFragment.showNativeAd(target)
                } catch (error: Exception) {
                    AnalyticsTracker.logError(error)
                }
            } else {
                val binding: PagerSwitchBinding = target.binding as PagerSwitchBinding
                binding.container.removeAllViews()
                // Rebuilds the theme list with every lock cleared, selecting only the theme whose
                // id equals the stored widget theme id.
                val items: List<Theme> = DeviceCatalog.DARK_THEMES.map {
                    (it as Theme).copy(
                        isSelected = it.themeId == target.appSharePreference.themeIdWidget,
                        isLock = false,
                    )
                }
                BaseListAdapter.setItems(target.themeAdapter, items)
            }
            Unit
        }

        9 -> {
            (p1 ?: target) as Boolean
        }

        10 -> {
            val isProNow: Boolean = p1 as Boolean
            (target as PreferenceStore).putPreference(isProNow, "IS_APP_PURCHASED")
            Unit
        }

        11 -> {
            val context: Context = p1 as Context
            val permissionName: String = target as String
            ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED
        }

        14 -> {
            val permission: PermissionType = p1 as PermissionType
            // True for every permission except background location, which counts only when target
            // is BackgroundAccess.ALWAYS.
            permission != PermissionType.ACCESS_BACKGROUND_LOCATION || (target as BackgroundAccess) == BackgroundAccess.ALWAYS
        }

        15 -> {
            val permission: PermissionType = p1 as PermissionType
            val context: Context = (target as DeviceMonitor).context
            val currentSdkVersion: Int = Build.VERSION.SDK_INT
            // The SDK range is inclusive at both ends: with minSdk 23 and maxSdk 28 on SDK 30 this
            // is false whatever the grant state, and on SDK 28 it is true only if the permission
            // is not yet granted.
            permission.minSdk <= currentSdkVersion &&
                    currentSdkVersion <= permission.maxSdk &&
                    !(permission.isGranted.invoke(context) as Boolean)
        }

        20 -> {
            val event: Any? = p1
            // A null event is dropped, so the wrapped handler never receives null.
            if (event != null) {
                (target as (Any) -> Any?).invoke(event)
            }
            Unit
        }

        else -> {
            // Any kind not matched above lands here and appends p1 to the string list held in
            // target.
            val item: String = p1 as String
            target as MutableList<String>
            target += item
            Unit
        }
    }
}
