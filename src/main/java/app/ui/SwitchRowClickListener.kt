/*
 * Handles a click by flipping one switch of the settings binding: mode 0 picks toggleThree, mode 1
 * picks toggleFour and any other value picks toggleTwo.
 */
package app.ui

import android.view.View
import app.databinding.BaseSettingsBinding

/**
 * Toggles one of the switches of the settings binding, chosen by [mode].
 */
class SwitchRowClickListener(
    @JvmField val binding: BaseSettingsBinding,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val toggle = binding.toggleThree
                // Sets the negated current state, so each click inverts the switch.
                toggle.setChecked(!toggle.isChecked)
            }
            1 -> {
                val toggle = binding.toggleFour
                toggle.setChecked(!toggle.isChecked)
            }
            else -> {
                val toggle = binding.toggleTwo
                toggle.setChecked(!toggle.isChecked)
            }
        }
    }
}
