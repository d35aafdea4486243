package app.ui

import android.view.View
import app.databinding.SwitchPanelBaseBinding

/**
 * Toggles the primary or the secondary switch of the panel binding, chosen by [mode].
 */
class SwitchPairClickListener(
    @JvmField val binding: SwitchPanelBaseBinding,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Mode 0 toggles the primary switch, and every other value toggles the secondary one.
        when (mode) {
            0 -> {
                val toggle = binding.primarySwitch
                toggle.setChecked(!toggle.isChecked)
            }
            else -> {
                val toggle = binding.secondarySwitch
                toggle.setChecked(!toggle.isChecked)
            }
        }
    }
}
