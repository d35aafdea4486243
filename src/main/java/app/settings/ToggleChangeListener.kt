/*
 * Handles three switches in one class, chosen by kind. Kinds 0 and 1 store a popup option and show
 * or hide its preview view, and any other kind gates auto-play behind a purchase. Preview views
 * use INVISIBLE rather than GONE, so hiding them keeps the layout's space.
 */
package app.settings

import app.databinding.*

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.config.AppConstants
import app.databinding.FragmentPopupStyleBinding
import app.databinding.SwitchPanelBaseBinding
import app.ui.PlaybackSettingsFragment
import app.util.IconResHelper
import app.settings2.SettingsStore

/**
 * target and binding types depend on kind: 0 and 1 expect SettingsStore with
 * FragmentPopupStyleBinding, any other kind a PlaybackSettingsFragment with SwitchPanelBaseBinding; a
 * mismatch makes the cast throw.
 */
class ToggleChangeListener(
    private val target: Any,
    private val binding: ViewDataBinding,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> {
                val prefs = target as SettingsStore
                val panel = binding as FragmentPopupStyleBinding
                // Example: unchecking sets showSignalPopUp to false and makes lnSignal INVISIBLE.
                prefs.showSignalPopUp = checked
                panel.lnSignal.visibility = if (!checked) View.INVISIBLE else View.VISIBLE
            }
            1 -> {
                val prefs = target as SettingsStore
                val panel = binding as FragmentPopupStyleBinding
                prefs.showCloseButton = checked
                panel.ivClose.visibility = if (!checked) View.INVISIBLE else View.VISIBLE
            }
            else -> {
                val fragment = target as PlaybackSettingsFragment
                val panel = binding as SwitchPanelBaseBinding
                // Without a purchase or premium, IconResHelper.show is called only when online,
                // the switch is forced back off, and autoPlay is never written.
                if (!fragment.billingManager.purchased && !AppConstants.isPremium()) {
                    val context = fragment.context
                    if (context != null) {
                        // Same Wi-Fi-or-cellular test as the fragments. Being offline, or a null
                        // context, skips the call, but the switch is still reverted.
                        val manager = context.getSystemService("connectivity") as ConnectivityManager
                        val activeNetwork = manager.activeNetwork
                        if (activeNetwork != null) {
                            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                            if (networkCapabilities != null &&
                                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            ) {
                                IconResHelper.show(context)
                            }
                        }
                    }
                    // locked feature: revert the switch
                    panel.toggle.isChecked = false
                } else {
                    // Only the unlocked path writes the new state to autoPlay, for both on and
                    // off.
                    fragment.reactionSetting.autoPlay.setValue(checked)
                }
            }
        }
    }
}
