/*
 * Switch listener that copies the checked state into a setting held by SettingsFragment: type 0
 * sets in-ear detection and any other type sets userCloseCaseAutomatically.
 */
package app.ui

import android.widget.CompoundButton

class SwitchCheckedListener(private val fragment: SettingsFragment, private val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> fragment.reactionSetting.inEarDetectionEnabled = isChecked
            else -> fragment.appSharePreference.userCloseCaseAutomatically = isChecked
        }
    }
}
