/*
 * Inverts one switch per click, chosen by kind: 0 is device name, 1 is hide-when-disconnected, and
 * any other is signal. In WidgetStyleFragment the flip fires that switch's change listener, which
 * stores the new value.
 */
package app.settings

import app.databinding.*

import android.view.View
import app.databinding.PagerSwitchBinding

class SwitchToggleClickListener(@JvmField val binding: PagerSwitchBinding, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                binding.switchShowDeviceName.isChecked = !binding.switchShowDeviceName.isChecked
            }
            1 -> {
                binding.switchHideWhenNotConnected.isChecked = !binding.switchHideWhenNotConnected.isChecked
            }
            else -> {
                binding.switchShowSignal.isChecked = !binding.switchShowSignal.isChecked
            }
        }
    }
}
