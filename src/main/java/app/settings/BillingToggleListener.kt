/*
 * Saves the premium-feature switch into settings only when the billing manager or AppConstants
 * reports premium. Otherwise it calls showAdIfOnline and forces the switch back off, so a
 * non-premium user cannot leave it on.
 */
package app.settings

import app.databinding.*

import android.widget.CompoundButton
import app.databinding.SwitchRowBinding
import app.settings2.SettingsStore
import app.config.AppConstants

class BillingToggleListener(
    @JvmField val fragment: EarbudsStyleFragment,
    @JvmField val settings: SettingsStore,
    @JvmField val switchRow: SwitchRowBinding,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        with(fragment) {
            if (billingManager.isPremium || AppConstants.isPremium()) {
                settings.premiumFeatureEnabled = isChecked
            } else {
                showAdIfOnline()
                switchRow.switchPremiumFeature.isChecked = false
            }
        }
    }
}
