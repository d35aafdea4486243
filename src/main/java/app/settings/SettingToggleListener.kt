/*
 * Copies a switch's checked state into one SettingsStore flag chosen by kind: 0 is showDeviceName,
 * 1 is hideWhenNotConnected, and any other value, such as 2, is showSignal.
 */
package app.settings

import app.databinding.*

import android.widget.CompoundButton
import app.settings2.SettingsStore

class SettingToggleListener(@JvmField val settings: SettingsStore, @JvmField val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> settings.showDeviceName = isChecked
            1 -> settings.hideWhenNotConnected = isChecked
            else -> settings.showSignal = isChecked
        }
    }
}
