package app.settings

import android.widget.CompoundButton
import databinding.FragmentAppearanceBinding
import app.settings2.SettingsStore
import premium.PremiumStatus

class BillingToggleListener(
    @JvmField val invokeInternal: AppearanceFragment,
    @JvmField val settings: SettingsStore,
    @JvmField val v: FragmentAppearanceBinding,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        with(invokeInternal) {
            // Without premium the switch is forced back off, so the preference is never written by
            // a free user.
            if (billingManager.isPremium || PremiumStatus.isUnlocked()) {
                settings.premiumFeatureEnabled = isChecked
            } else {
                showAdIfOnline()
                // Setting isChecked here re-enters this listener with false, which again only
                // shows an ad path and writes no preference.
                v.switchPremiumFeature.isChecked = false
            }
        }
    }
}
