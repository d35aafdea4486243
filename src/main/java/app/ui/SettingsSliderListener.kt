package app.ui

import com.misalio.syrirel.R

import app.databinding.BaseSettingsBinding
import com.google.android.material.slider.Slider

/**
 * Slider listener for the settings screen: stores the value as a fraction and shows it as a percentage.
 */
class SettingsSliderListener(
    @JvmField val fragment: SettingsFragment,
    @JvmField val binding: BaseSettingsBinding
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val settings = fragment.generalSettings
        // The slider works in percent and the stored value is a fraction, so 75 is stored as 0.75.
        val fraction = value / 100.0f
        settings.sensitivity = fraction
        // The subtitle shows the value truncated to a whole percent.
        binding.subtitleText.text = fragment.getString(R.string.syrirel_phone_setting_paired, value.toInt())
    }
}
