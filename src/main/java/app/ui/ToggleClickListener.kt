/*
 * Flips one switch per description: 0 toggles switchBalanced, 1 toggles switchLowPower, and any
 * other value toggles switchLowLatency. Each click inverts the switch's current checked state.
 */
package app.ui

import app.databinding.*

import android.view.View
import app.databinding.RadioGroupBinding

class ToggleClickListener(
    private val binding: RadioGroupBinding,
    private val description: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (description) {
            0 -> this.binding.switchBalanced.setChecked(!this.binding.switchBalanced.isChecked)
            1 -> this.binding.switchLowPower.setChecked(!this.binding.switchLowPower.isChecked)
            else -> this.binding.switchLowLatency.setChecked(!this.binding.switchLowLatency.isChecked)
        }
    }
}
