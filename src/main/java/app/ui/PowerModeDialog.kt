/*
 * Dialog that lets the user pick a LatencyMode from three radio rows and stores the choice in
 * GeneralSettings. setupViews checks the radio that matches the stored mode. It then gives each
 * radio a PowerModeListener and each row a ToggleClickListener with the same index: 0 for
 * balanced, 1 for low power and 2 for low latency. setPowerMode writes the setting and rechecks
 * the radios to match it.
 */
package app.ui

import app.databinding.*

import javax.inject.Inject

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.BaseBindingFragment

import app.databinding.RadioGroupBinding
import extensions.onClick
import audio.LatencyMode
import app.settings.GeneralSettings
import app.settings2.SettingsStore
import com.misalio.syrirel.R

@AndroidEntryPoint(BaseBindingFragment::class)
class PowerModeDialog : Hilt_PowerModeDialog<RadioGroupBinding>() {

    @Inject
    lateinit var generalSettings: GeneralSettings
    @Inject
    lateinit var appSharePreference: SettingsStore

    override fun getLayoutId(): Int = R.layout.fragment_dialog_scan_mode

    override fun setupViews() {
        // binding!! requires setupViews to run while the view binding exists.
        val binding = binding!!
        val powerMode = generalSettings.latencyMode

        // Set radio buttons state
        binding.firstRadio.isChecked = powerMode == LatencyMode.BALANCED
        // The radio names are not in index order: thirdRadio is low power and secondRadio is low
        // latency.
        binding.thirdRadio.isChecked = powerMode == LatencyMode.LOW_POWER
        binding.secondRadio.isChecked = powerMode == LatencyMode.LOW_LATENCY

        // Radio button change listeners
        binding.firstRadio.setOnCheckedChangeListener(PowerModeListener(this, 0))
        binding.lnBalanced.onClick(ToggleClickListener(binding, 0))

        binding.thirdRadio.setOnCheckedChangeListener(PowerModeListener(this, 1))
        binding.lnLowPower.onClick(ToggleClickListener(binding, 1))

        binding.secondRadio.setOnCheckedChangeListener(PowerModeListener(this, 2))
        binding.lnHighPower.onClick(ToggleClickListener(binding, 2))
        binding.ivClose.onClick(DialogCloseClickListener(this, 0))
    }

    /**
     * Writes the setting first, then sets all three radios so that only the match stays checked;
     * LOW_POWER, for example, leaves only thirdRadio checked.
     */
    fun setPowerMode(selectedPowerMode: LatencyMode) {
        generalSettings.latencyMode = selectedPowerMode
        val binding = binding!!
        binding.firstRadio.isChecked = selectedPowerMode == LatencyMode.BALANCED
        binding.thirdRadio.isChecked = selectedPowerMode == LatencyMode.LOW_POWER
        binding.secondRadio.isChecked = selectedPowerMode == LatencyMode.LOW_LATENCY
    }
}
