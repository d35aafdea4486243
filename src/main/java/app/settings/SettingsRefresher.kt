/*
 * Runs one of two actions for PopupStyleFragment, chosen by branch. Branch 0 is the reset passed
 * to showAd: it writes default pop-up settings, then brings the switches, slider, theme list and
 * preview in line with them. Any other branch, reached from a locked-theme tap, calls
 * IconResHelper.openZennoTo when the active network has Wi-Fi or cellular transport.
 */
package app.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.zennoto.ui.BaseListAdapter
import app.util.IconResHelper
import com.misalio.syrirel.data.dto.Theme

class SettingsRefresher(
    private val fragment: PopupStyleFragment,
    private val branch: Int
) : Function0<Unit> {

    override fun invoke() {
        when (branch) {
            0 -> {
                // Restore the pop-up defaults
                fragment.appSharePreference.apply {
                    themeIdPopUp = 0
                    isSignalOn = true
                    userDelayClosePopUp = 5
                    isCloseOn = false
                }
                val b = fragment.binding!!
                // Setting isChecked fires the checked-change listeners from setupViews whenever
                // the state actually changes.
                b.switchSignal.isChecked = true
                b.switchCloseButton.isChecked = false
                b.slider.value = fragment.appSharePreference.getHeight().toFloat()
                val adapter = fragment.themeAdapter
                // The list is built from the adapter's current items, so lock flags stay as they
                // are and only isSelected moves to theme 0.
                val updated = adapter.items.map { item ->
                    (item as Theme).copy(isSelected = item.themeId == fragment.appSharePreference.themeIdPopUp)
                }
                BaseListAdapter.setItems(adapter, updated)
                val icon = IconResHelper.getPodIconRes(fragment.appSharePreference.themeIdPopUp)
                b.ivPreview.setImageResource(icon)
            }
            else -> {
                // Open the store only when Wi-Fi or cellular is available
                val ctx = fragment.context ?: return
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no context, no active network or no capabilities, this returns without
                // doing anything. A network with only other transports does the same.
                val network = cm.activeNetwork ?: return
                val caps = cm.getNetworkCapabilities(network) ?: return
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ) {
                    IconResHelper.openZennoTo(ctx)
                }
            }
        }
    }
}
