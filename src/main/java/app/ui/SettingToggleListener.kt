/*
 * Handles checked changes on two premium-gated switches of SettingsFragment and logs a tap event
 * for each. If the user has neither a purchase nor premium, the listener triggers ad loading and
 * unchecks the switch. Otherwise the popup switch stores showPopup, and the battery switch stores
 * the mode and adjusts the scan settings. That adjustment either happens directly or waits on a
 * ConfirmDialogFragment, whose dismiss action unchecks the switch through SettingsCallback.
 */
package app.ui

import app.databinding.*

import app.airpods.guide.ActionLambda
import app.syrirel.TapBatterySaverModeEvent
import app.syrirel.TapShowPopupEvent
import app.analytics.AnalyticsTracker
import android.widget.CompoundButton
import app.config.AppConstants
import app.databinding.BaseSettingsBinding
import app.settings.ScanPolicy
import audio.LatencyMode

/**
 * The kind value picks the switch: 0 is the popup switch (toggleFour) and any other value is the
 * battery saver switch (toggleTwo).
 */
class SettingToggleListener(
    val owner: SettingsFragment,
    val binding: BaseSettingsBinding,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {

        when (kind) {
            0 -> {
                AnalyticsTracker.logEvent(TapShowPopupEvent.instance)
                if (!owner.billingManager.purchased && !AppConstants.isPremium()) {
                    owner.loadAdsIfConnected()
                    // Unchecking a checked switch re-enters this listener with false, so the event
                    // is logged again and the gate runs once more; it then sets false on an
                    // unchanged switch, which stops the chain.
                    binding.toggleFour.isChecked = false
                } else {
                    owner.reactionSetting.showPopup.set(isChecked)
                }
                return
            }
            else -> {
                AnalyticsTracker.logEvent(TapBatterySaverModeEvent.instance)
                if (!owner.billingManager.purchased && !AppConstants.isPremium()) {
                    owner.loadAdsIfConnected()
                    binding.toggleTwo.isChecked = false
                } else {
                    // The preference is saved before the scan check, so it already reads true
                    // while the dialog is still open.
                    owner.appSharePreference.batterySaverMode = isChecked
                    if (isChecked) {
                        val generalSettings = owner.generalSettings
                        val scanMode = generalSettings.scanMode
                        // Only a mode other than LOW_LATENCY combined with a policy other than
                        // ALWAYS is switched silently to LOW_POWER and MANUAL; a LOW_LATENCY mode,
                        // or an ALWAYS policy, leads to the dialog.
                        if (scanMode.getValue() != LatencyMode.LOW_LATENCY) {
                            val scanPolicy = generalSettings.scanPolicy
                            if (scanPolicy.get() != ScanPolicy.ALWAYS) {
                                scanMode.setValue(LatencyMode.LOW_POWER)
                                scanPolicy.set(ScanPolicy.MANUAL)
                                return
                            }
                        }
                        // The current scan setup is not a power-saving one, so ask before changing it
                        val confirmAction = ActionLambda(generalSettings, 26)
                        val dialog = ConfirmDialogFragment()
                        // dismissAction is cleared before confirmAction runs, so once the user
                        // confirms, the SettingsCallback that unchecks toggleTwo is no longer
                        // attached.
                        dialog.confirmAction = { dialog.dismissAction = null; confirmAction() }
                        // Kind 1 unchecks toggleTwo, which re-enters this listener with false and
                        // restores LOW_LATENCY and ALWAYS.
                        dialog.dismissAction = SettingsCallback(owner, 1)
                        dialog.show(owner.childFragmentManager, ConfirmDialogFragment::class.java.canonicalName)
                    } else {
                        val generalSettings = owner.generalSettings
                        // Turning the mode off restores LOW_LATENCY and ALWAYS whatever they were
                        // before.
                        generalSettings.scanMode.setValue(LatencyMode.LOW_LATENCY)
                        generalSettings.scanPolicy.set(ScanPolicy.ALWAYS)
                    }
                }
                return
            }
        }
    }
}
