/*
 * ActionLambda packs many small tasks into one callable: the action code picks a branch, and
 * target, typed Any?, is cast to the type that branch needs. Callers build it with a code and a
 * receiver and invoke it. Each branch either performs a side effect and returns Unit or builds and
 * returns an object.
 */
package app.airpods.guide

import app.databinding.*

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.SwitchRowBinding
import androidx.fragment.app.Fragment
import app.zennoto.ui.BaseActivity
import eu.darken.capod.common.bluetooth.BleScanResultReceiver
import app.util.IconResHelper
import app.widget.async.ContextHolder
import home.HomeFragment
import app.pager.TabPagerAdapter
import app.settings.GeneralSettings
import app.settings.ScanPolicy
import app.settings.EarbudsStyleFragment
import app.ui.AppHelpers
import boarding.OnBoardingAdapter
import app.zennoto.ui.PreferenceStore
import app.bluetooth.BleScanner
import audio.LatencyMode
import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Zero-argument action; [action] selects which small task runs on [target].
 */
class ActionLambda(val target: Any?, val action: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Codes not listed below, for example 4 or 7, fall to the else branch and treat target as a
     * HomeFragment.
     */
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                (target as FaqFragment).activity?.finish()
                Unit
            }
            1 -> {
                AnalyticsTracker.openStore(target as BaseActivity<*>)
                Unit
            }
            2 -> {
                // Implicit intent for the system Bluetooth settings, started from the target
                // fragment.
                val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
                (target as Fragment).startActivity(intent)
                Unit
            }
            // Code 3 returns target unchanged.
            3 -> target
            5 -> {
                // Code 5 and the else branch both build a pager adapter from the fragment's child
                // fragment manager and lifecycle, so the pages live as children of that fragment.
                val fragment = target as Fragment
                val lifecycle = fragment.lifecycle
                val childFragmentManager = fragment.childFragmentManager
                OnBoardingAdapter(childFragmentManager, lifecycle)
            }
            6 -> {
                val context = (target as BleScanner).context
                val intent = Intent(context, BleScanResultReceiver::class.java)
                // Explicit intent to BleScanResultReceiver with a custom action string; it is
                // returned, not sent.
                intent.action = "example.capod.bluetooth.DELIVER_SCAN_RESULTS"
                intent
            }
            8 -> {
                val fragment = target as EarbudsStyleFragment
                val settingsStore = fragment.appSharePreference
                // Writes style 1 and dynamic mode off, then sets the option views by reading the
                // store back rather than from these literals.
                settingsStore.userVisualStyle = 1
                settingsStore.userDynamicMode = false
                val binding = fragment.binding
                val isEarbuds = fragment.appSharePreference.userVisualStyle == 0
                binding.optionEarbuds.isSelected = isEarbuds
                binding.optionAlternate.isSelected = !isEarbuds
                val view: View = binding.tvEarbubs
                // tvEarbubs shows only while the earbuds style, value 0, is active.
                view.visibility = if (!isEarbuds) View.GONE else View.VISIBLE
                binding.itemToggle.isChecked = fragment.appSharePreference.userDynamicMode
                Unit
            }
            // Codes 9 and 10 return a new object built from the target: an AppWidgetManager from
            // the holder's context, or a PreferenceStore.
            9 -> AppWidgetManager.getInstance((target as ContextHolder).context)
            10 -> PreferenceStore(target as Context)
            11 -> {
                var value: Any = false
                val prefs = (target as PreferenceStore).appPreferences
                // type is fixed to Boolean::class, so the chain resolves to getBoolean with
                // default false, and the final cast receives a Boolean.
                val type: KClass<*> = Boolean::class
                if (type == Int::class) {
                    value = prefs.getInt("IS_APP_PURCHASED", 0)
                } else if (type == Long::class) {
                    value = prefs.getLong("IS_APP_PURCHASED", 0L)
                } else if (type == Boolean::class) {
                    value = prefs.getBoolean("IS_APP_PURCHASED", false)
                } else if (type == Float::class) {
                    value = prefs.getFloat("IS_APP_PURCHASED", 0.0f)
                } else if (type == String::class) {
                    val stored = prefs.getString("IS_APP_PURCHASED", null)
                    if (stored != null) {
                        value = stored
                    }
                } else if (type == Set::class) {
                    val stored = prefs.getStringSet("IS_APP_PURCHASED", null)
                    if (stored != null) {
                        value = stored
                    }
                }
                // Logs the value read, at level 2 under the tag shown, before returning it.
                AppHelpers.logDebug(2, "Retrieved data for key: IS_APP_PURCHASED - value $value", "AcmeSharePreference")
                value as Boolean
            }
            25 -> {
                val switchView = (target as SwitchRowBinding).switchView
                // Flips the switch in the target row to its opposite state.
                switchView.isChecked = !switchView.isChecked
                Unit
            }
            26 -> {
                val settings = target as GeneralSettings
                // Sets the scan mode to low power, then the scan policy to manual.
                settings.scanMode.setValue(LatencyMode.LOW_POWER)
                val trigger = ScanPolicy.MANUAL
                settings.scanPolicy.setValue(trigger)
                Unit
            }
            else -> {
                val fragment = target as HomeFragment
                val lifecycle = fragment.lifecycle
                val childFragmentManager = fragment.childFragmentManager
                TabPagerAdapter(childFragmentManager, lifecycle)
            }
        }
    }
}
