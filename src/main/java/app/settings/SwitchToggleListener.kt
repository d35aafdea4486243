package app.settings

import app.databinding.*

import android.view.View
import app.databinding.FragmentPopupStyleBinding

/**
 * Lets a row tap flip its switch, which then runs that switch's own change listener; kind 0 drives
 * the signal switch, others the close-button switch.
 */
class SwitchToggleListener(
    private val binding: FragmentPopupStyleBinding,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> binding.toggleB.run { isChecked = !isChecked }
            else -> binding.toggleA.run { isChecked = !isChecked }
        }
    }
}
