package app.ui

import actions.GeneralSettingsAction
import app.syrirel.TapBatterySaverModeEvent
import app.syrirel.TapShowPopupEvent
import app.analytics.AnalyticsTracker
import android.widget.CompoundButton
import app.config.AppConstants
import app.databinding.BaseSettingsBinding
import app.settings.ScanPolicy
import audio.LatencyMode
import wrappers.ConfirmCallback

/**
 * The kind value picks the switch: 0 is the popup switch (toggleOne) and any other value is the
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
                // Both switches are premium-only. Without a purchase or premium status, the
                // paywall opens and the switch is forced back off, so no setting is stored.
                if (!owner.billingManager.purchased && !AppConstants.isPremium()) {
                    owner.openPremium()
                    binding.toggleOne.isChecked = false
                } else {
                    owner.reactionSetting.showPopup.set(isChecked)
                }
                return
            }
            else -> {
                AnalyticsTracker.logEvent(TapBatterySaverModeEvent.instance)
                if (!owner.billingManager.purchased && !AppConstants.isPremium()) {
                    owner.openPremium()
                    binding.toggleTwo.isChecked = false
                } else {
                    owner.appSharePreference.batterySaverMode = isChecked
                    if (isChecked) {
                        val generalSettings = owner.generalSettings
                        val scanMode = generalSettings.scanMode
                        // Scan settings that already save power (any mode but LOW_LATENCY, with a
                        // policy other than ALWAYS) are switched to LOW_POWER/MANUAL without
                        // asking. The early return skips the dialog.
                        if (scanMode.get() != LatencyMode.LOW_LATENCY) {
                            val scanPolicy = generalSettings.scanPolicy
                            if (scanPolicy.get() != ScanPolicy.ALWAYS) {
                                scanMode.set(LatencyMode.LOW_POWER)
                                scanPolicy.set(ScanPolicy.MANUAL)
                                return
                            }
                        }
                        // The current scan setup is not a power-saving one, so ask before changing it
                        val confirmAction = GeneralSettingsAction(generalSettings, 26)
                        val dialog = BatterySaverDialog()
                        dialog.onConfirm = ConfirmCallback(confirmAction, 5)
                        // Cancelling the dialog unchecks toggleTwo, so the switch does not stay on
                        // when the user declines.
                        dialog.onCancel = SettingsCallback(owner, 1)
                        dialog.show(owner.childFragmentManager, BatterySaverSheet::class.java.canonicalName)
                    } else {
                        // Turning battery saver off always restores LOW_LATENCY with ALWAYS,
                        // whatever was set before.
                        val generalSettings = owner.generalSettings
                        generalSettings.scanMode.set(LatencyMode.LOW_LATENCY)
                        generalSettings.scanPolicy.set(ScanPolicy.ALWAYS)
                    }
                }
                return
            }
        }
    }
}
