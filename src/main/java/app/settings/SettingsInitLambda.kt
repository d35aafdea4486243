/*
 * Puts three WidgetStyleFragment actions behind one function type, chosen by kind. Kind 0 resets
 * the widget settings, their switches and the theme selection to defaults. Kind 1 calls
 * IconResHelper only when the active network uses Wi-Fi or cellular, and any other kind builds a
 * SettingsPagerAdapter. Kinds 0 and 1 return Unit, and the fragment uses kind 1 for locked theme
 * taps.
 */
package app.settings

import app.databinding.*

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.IconResHelper
import app.zennoto.ui.BaseListAdapter
import com.misalio.syrirel.data.dto.Theme
import pager.SettingsPagerAdapter

class SettingsInitLambda(@JvmField val fragment: WidgetStyleFragment, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Store and switches get the same values so the screen matches the stored state; a
            // switch whose state changes fires its SettingToggleListener, which writes the same
            // value again.
            0 -> {
                with(fragment) {
                    appSharePreference.run {
                        themeIdWidget = 0
                        showDeviceName = true
                        showSignal = true
                        hideWhenNotConnected = false
                    }

                    binding.run {
                        switchShowDeviceName.isChecked = true
                        switchShowSignal.isChecked = true
                        switchHideWhenNotConnected.isChecked = false
                    }

                    // Copies every item with only theme id 0 selected and hands setItems a new
                    // list; any non-Theme item makes the cast throw.
                    val list = themeAdapter.items.map { theme ->
                        theme as Theme
                        if (theme.themeId == 0) {
                            theme.copy(isSelected = true)
                        } else {
                            theme.copy(isSelected = false)
                        }
                    }

                    BaseListAdapter.setItems(themeAdapter, list)
                }
                Unit
            }
            1 -> {
                // A fragment with no context does nothing, and a network with only other
                // transports, e.g. Ethernet, is ignored.
                fragment.context?.let {
                    val connectivityManager =
                        it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            ) {
                                IconResHelper.openZennoTo(it)
                            }
                        }
                    }
                }
                Unit
            }
            else -> fragment.run { SettingsPagerAdapter(childFragmentManager, lifecycle) }
        }
    }
}
