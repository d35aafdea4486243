/*
 * Keeps the earbuds preview in sync with two stored settings, with one collector per flow. Each
 * emission combines the emitted value with the other setting, read straight from the fragment's
 * appSharePreference, so the latest emission decides visibility. ltDevice and the three pod and
 * case images are always set to opposite visibility states.
 */
package app.settings

import com.misalio.syrirel.R

import app.databinding.*

import android.view.View
import app.databinding.SwitchRowBinding
import kotlinx.coroutines.flow.FlowCollector

class DeviceVisibilityCollector(
    private val fragment: EarbudsStyleFragment,
    private val binding: SwitchRowBinding,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * kind 0 casts value to Number and every other kind casts it to Boolean. A value of the wrong
     * type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // value is the visual style; 0 is the default style
                val isDefaultStyle = (value as Number).toInt() == 0
                // Example: with style 0 and dynamic mode on, ltDevice is shown and the pods and
                // case are hidden. With style 1, ltDevice is hidden whatever the mode.
                val showDevice = fragment.appSharePreference.userDynamicMode && isDefaultStyle
                binding.ltDevice.visibility = if (showDevice) View.VISIBLE else View.GONE
                binding.ivLeftPod.visibility = if (!showDevice) View.VISIBLE else View.GONE
                binding.ivRightPod.visibility = if (!showDevice) View.VISIBLE else View.GONE
                binding.ivCase.visibility = if (!showDevice) View.VISIBLE else View.GONE
                // Only this branch swaps the drawables, so the images follow the style but not the
                // mode.
                binding.ivCase.setImageResource(if (isDefaultStyle) R.drawable.style_preview_26d else R.drawable.style_preview_24e)
                binding.ivLeftPod.setImageResource(if (isDefaultStyle) R.drawable.style_preview_273 else R.drawable.style_preview_24f)
                binding.ivRightPod.setImageResource(if (isDefaultStyle) R.drawable.style_preview_283 else R.drawable.style_preview_250)
            }
            else -> {
                // value is the dynamic mode flag
                val showDevice = (value as Boolean) && fragment.appSharePreference.userVisualStyle == 0
                binding.ivCase.visibility = if (!showDevice) View.VISIBLE else View.GONE
                binding.ivLeftPod.visibility = if (!showDevice) View.VISIBLE else View.GONE
                binding.ivRightPod.visibility = if (!showDevice) View.VISIBLE else View.GONE
                binding.ltDevice.visibility = if (showDevice) View.VISIBLE else View.GONE
            }
        }
    }
}
