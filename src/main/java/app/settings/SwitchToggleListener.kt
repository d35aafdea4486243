package app.settings

import android.view.View
import app.databinding.AdvancedSettingsBinding

/**
 * Lets a row tap flip its switch, which then runs that switch's own change listener; kind 0 drives
 * toggleB, others toggleA.
 */
class SwitchToggleListener(
    private val binding: AdvancedSettingsBinding,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> binding.toggleB.run { isChecked = !isChecked }
            else -> binding.toggleA.run { isChecked = !isChecked }
        }
    }
}
