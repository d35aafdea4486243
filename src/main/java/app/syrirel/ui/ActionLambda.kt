package app.syrirel.ui

import app.settings.BackgroundAccess
import app.monitor.DeviceMonitor
import adapter.ListAdapterHolder
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.view.ViewCompat
import animation.DynamicHolder
import app.syrirel.DeviceCatalog
import app.databinding.AnimatedTabsBinding
import app.databinding.ContentBaseBinding
import app.databinding.FrameListBaseBinding
import app.databinding.FreeProBinding
import app.databinding.PagerSwitchBinding
import app.databinding.SwitchRowBinding
import app.zennoto.ui.PreferenceStore
import app.zennoto.ui.update
import app.settings.SettingsFragment
import app.settings.SettingsFragment2
import app.settings.ThemeFragment
import com.misalio.syrirel.data.dto.Theme
import app.config.AppConstants
import item.ViewHolderItem
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import listener.ItemListener
import permissions.PermissionType
import pro.ProUiHolder
import sdk.SdkVersion
import state.ScreenState

/**
 * One function object that serves many callbacks; kind picks the branch, and each branch casts
 * target and p1 to the types that branch expects, so a mismatched pair throws ClassCastException.
 */
@OptIn(InternalSerializationApi::class)
class ActionLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * The no-argument form runs branch 2, calling the supplier and returning its result.
     */
    constructor() : this(ScreenState.supplier, 2)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val isProNow: Boolean = p1 as Boolean
            // A stored purchase unlocks the screen even when the incoming flag is false.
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
            val handler: () -> Any? = target as () -> Any?
            handler.invoke()
        }

        3 -> {
            val range: IntRange = p1 as IntRange
            (target as CharSequence).substring(range)
        }

        4 -> {
            val p: Boolean = p1 as Boolean
            // requireBinding must be set here; the double-bang throws if the view is gone.
            val b: FreeProBinding = (target as ProUiHolder).requireBinding!! as FreeProBinding
            val isPro: Boolean = AppConstants.isPurchased()
            val sub: View = b.clFree
            val pro: View = b.clPro
            // A purchased user sees neither free nor pro panels nor the manage-subscriptions row;
            // otherwise exactly one panel shows, chosen by p.
            if (isPro) {
                sub.visibility = View.GONE
                pro.visibility = View.GONE
                b.lnManageSubs.visibility = View.GONE
            } else {
                sub.visibility = if (p) View.GONE else View.VISIBLE
                pro.visibility = if (p) View.VISIBLE else View.GONE
            }
            Unit
        }

        5 -> {
            val isProNow: Boolean = p1 as Boolean
            if (isProNow || AppConstants.isPurchased()) {
                val binding: AnimatedTabsBinding = (target as DynamicHolder).requireBinding!! as AnimatedTabsBinding
                binding.animationView.visibility = View.GONE
            }
            Unit
        }

        6 -> {
            val isProNow: Boolean = p1 as Boolean
            target as SettingsFragment2
            // Ads load only when neither the flag nor the stored purchase marks the user as pro; a
            // failed load is logged rather than crashing the screen.
            if (!isProNow && !AppConstants.isPurchased()) {
                try {
                    target.loadNativeAd()
                } catch (error: Exception) {
                    AnalyticsTracker.logError(error)
                }
            } else {
                val binding: SwitchRowBinding = target.requireBinding!! as SwitchRowBinding
                binding.frame.removeAllViews()
                binding.fourthImageView.visibility = View.GONE
                binding.thirdImageView.visibility = View.GONE
            }
            Unit
        }

        7 -> {
            val isProNow: Boolean = p1 as Boolean
            target as ThemeFragment
            if (!isProNow && !AppConstants.isPurchased()) {
                try {
                    target.loadNativeAd()
                } catch (error: Exception) {
                    AnalyticsTracker.logError(error)
                }
            } else {
                (target.requireBinding!! as FrameListBaseBinding).frame.removeAllViews()
            }
            Unit
        }

        8 -> {
            val isProNow: Boolean = p1 as Boolean
            target as SettingsFragment
            if (!isProNow && !AppConstants.isPurchased()) {
                try {
                    target.showNativeAd()
                } catch (error: Exception) {
                    AnalyticsTracker.logError(error)
                }
            } else {
                val binding: PagerSwitchBinding = target.requireBinding!! as PagerSwitchBinding
                binding.container.removeAllViews()
                // Dark themes are unlocked for pro users, and only the theme matching the saved id
                // is marked active.
                val items: List<Theme> = DeviceCatalog.darkThemes.map {
                    it.copy(
                        isActive = it.themeId == target.appSharePreference.selectedThemeId,
                        isLocked = false,
                    )
                }
                target.themeAdapter.update(items)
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
            // Returns true only when the permission is currently granted for the given context.
            F.c_2.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED
        }

        12 -> {
            val classDiscriminator: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            classDiscriminator.annotations = emptyList()
            Unit
        }

        13 -> {
            val v: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            val serializer = target as PolymorphicSerializer<*>
            // The descriptor mirrors a polymorphic pair: a string type name followed by a
            // contextual value element.
            val className = "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>"
            v.element(
                elementName = "type",
                descriptor = String.serializer().descriptor,
            )
            v.element(
                elementName = "value",
                descriptor = buildSerialDescriptor(
                    serialName = className,
                    kind = SerialKind.CONTEXTUAL,
                ),
            )
            v.annotations = emptyList()
            Unit
        }

        14 -> {
            val permission: PermissionType = p1 as PermissionType
            // Background location counts as satisfied only with ALWAYS access; every other
            // permission passes.
            permission != PermissionType.ACCESS_BACKGROUND_LOCATION || (target as BackgroundAccess) == BackgroundAccess.ALWAYS
        }

        15 -> {
            val permission: PermissionType = p1 as PermissionType
            val context: Context = (target as DeviceMonitor).context
            val currentSdkVersion: Int = SdkVersion.sdkInt
            // A permission is still needed only if the running SDK lies within its inclusive min
            // and max range and it is not yet granted.
            permission.minSdk <= currentSdkVersion &&
                    currentSdkVersion <= permission.maxSdk &&
                    !(permission.isGranted.invoke(context) as Boolean)
        }

        16 -> {
            val index: Int = (p1 as Number).toInt()
            val names = target as S7.h_2
            "${names.f[index]}: ${names.g[index].serialName}"
        }

        17 -> {
            val v: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            v.annotations = emptyList()
            Unit
        }

        18 -> {
            val index: Int = (p1 as Number).toInt()
            val descriptor = target as U7.d0_2
            "${descriptor.e[index]}: ${descriptor.getElementDescriptor(index).serialName}"
        }

        19 -> {
            val builder: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            val serializer = target as U7.s0_2
            builder.element(
                elementName = "first",
                descriptor = serializer.a.descriptor,
            )
            builder.element(
                elementName = "second",
                descriptor = serializer.b.descriptor,
            )
            builder.element(
                elementName = "third",
                descriptor = serializer.c.descriptor,
            )
            Unit
        }

        20 -> {
            val event: Any? = p1
            // Null events are dropped instead of being forwarded.
            if (event != null) {
                (target as (Any) -> Any?).invoke(event)
            }
            Unit
        }

        21 -> {
            val node: JsonElement = p1 as JsonElement
            val writer = target as W7.q_2
            // The last entry of writer.a is used as the parent path, so it must be non-empty and
            // hold a String.
            val parentPath = writer.a.last() as String
            writer.P(node, parentPath)
            Unit
        }

        22 -> {
            val node: JsonElement = p1 as JsonElement
            (target as Ref.ObjectRef<JsonElement>).element = node
            Unit
        }

        23 -> {
            val throwable: Throwable? = p1 as Throwable?
            if (throwable != null) {
                val error = Y.j(throwable)
                target as Y.G
                target.g.m(null, error)
            }
            val store = target as Y.G
            synchronized(Y.G.k) {
                Y.G.j.remove(store.c().absolutePath)
            }
            Unit
        }

        24 -> {
            val state = target as a8.g_2
            state.k = true
            Unit
        }

        25 -> {
            val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>
            val names = target as Collection<String?>
            // Keeps entries whose view transition name is in the given collection; entry values
            // must be Views.
            names.contains(ViewCompat.getTransitionName(entry.value as View))
        }

        26 -> {
            val item: ViewHolderItem = p1 as ViewHolderItem
            (item as ListAdapterHolder).listeners += (target as ItemListener)
            Unit
        }

        27 -> {
            val element: Any? = p1
            // Identity check stops a collection that contains itself from recursing while
            // printing.
            if (element === target) "(this Collection)" else element.toString()
        }

        28 -> {
            val argument: KTypeProjection = p1 as KTypeProjection
            val variance = argument.variance
            // A null variance means a star projection.
            if (variance == null) "*" else {
                val type = argument.type as? kotlin.jvm.internal.u_2
                val description = type?.a(true) ?: argument.type.toString()
                when (variance) {
                    KVariance.INVARIANT -> description
                    KVariance.IN -> "in $description"
                    KVariance.OUT -> "out $description"
                }
            }
        }

        else -> {
            val item: String = p1 as String
            // Fallback branch for any other kind: appends p1 to the target list.
            target as MutableList<String>
            target += item
            Unit
        }
    }
}
