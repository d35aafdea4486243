/*
 * Shows two playback switches backed by ReactionSetting and, for users who neither purchased nor
 * have premium, a native ad. initViews attaches the row and switch listeners first and then sets
 * the switches from the stored values. bindListeners observes purchase state, and each time it
 * reports not purchased while the app is not premium, loadNativeAd runs. loadNativeAd places the
 * ad that AdManager already holds into contentFrame and then asks AdManager to preload the next
 * one.
 */
package app.ui

import com.misalio.syrirel.R

import app.databinding.*

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.ViewBindingFragment

import extensions.onClick

import app.ads.AdManager
import app.syrirel.NativeAdPopulator
import app.analytics.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import app.billing.BillingManager
import com.google.android.gms.ads.nativead.NativeAdView
import app.config.AppConstants
import app.databinding.SwitchPanelBaseBinding
import app.settings.ToggleChangeListener
import javax.inject.Inject
import app.lifecycle.observe
import app.reaction.ReactionSetting
import app.util.isActivityDestroyed

@AndroidEntryPoint(ViewBindingFragment::class)
class PlaybackSettingsFragment : Hilt_PlaybackSettingsFragment<SwitchPanelBaseBinding>() {

    @Inject
    lateinit var reactionSetting: ReactionSetting

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var billingManager: BillingManager

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_setting
    }

    override fun initViews() {
        // The binding must be a SwitchPanelBaseBinding, or this cast throws ClassCastException.
        val binding = this.binding as SwitchPanelBaseBinding
        val infoRow = binding.lnAutoPlay
        // The second argument, 0 here and 1 for rowEnd, tells the two clickable rows apart.
        infoRow.onClick(SwitchPairClickListener(binding, 0))
        val primarySwitch = binding.primarySwitch
        primarySwitch.setOnCheckedChangeListener(ToggleChangeListener(this, binding, 2))

        val iconImage = binding.ivLockAutoPlay
        // The lock icon appears only when both the purchase check and the premium check fail.
        iconImage.visibility = if (!billingManager.purchased && !AppConstants.isPremium()) View.VISIBLE else View.GONE
        val secondarySwitch = binding.secondarySwitch
        // Unlike the primary switch, which goes through ToggleChangeListener with kind 2, this
        // switch writes singlePods directly.
        secondarySwitch.setOnCheckedChangeListener { _, checked -> reactionSetting.singlePods.setValue(checked) }
        binding.rowEnd.onClick(SwitchPairClickListener(binding, 1))
        // The listeners are already attached, so when a stored value differs from the layout's
        // default they fire, and the secondary switch writes that same value back.
        primarySwitch.isChecked = (reactionSetting.autoPlay.getValue())
        secondarySwitch.isChecked = (reactionSetting.singlePods.getValue())
    }

    override fun bindListeners() {
        // Every false emission reloads the ad, so the same ad can be placed again on later
        // emissions.
        observe(billingManager.purchasedLive) { if (!it && !AppConstants.isPremium()) loadNativeAd(this) }
    }

    companion object {

        fun loadNativeAd(fragment: PlaybackSettingsFragment) {
            val adManager = fragment.adManager

            // With no ad in hand nothing is shown, but the preload below still runs.
            val nativeAd = adManager.nativeAd
            if (nativeAd != null) {
                // A closing activity's ad is destroyed and not shown. Inflating or populating the
                // ad view can throw. The exception is logged and the current ad frame content stays
                // as it is.
                if (fragment.activity?.isActivityDestroyed() == true) {
                    nativeAd.destroy()
                } else try {


                    // Inflating with a null parent leaves the root's XML layout params unapplied;
                    // contentFrame supplies defaults in addView.
                    val adView = fragment.layoutInflater.inflate(
                        R.layout.ads_unified_simple,
                        null as ViewGroup?
                    ) as NativeAdView
                    NativeAdPopulator.populateAdView(adView, nativeAd)
                    val binding = fragment.binding as SwitchPanelBaseBinding
                    // Clearing the frame first makes repeated calls replace the ad rather than
                    // stack copies.
                    binding.contentFrame.removeAllViews()
                    binding.contentFrame.addView(adView)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    AnalyticsTracker.logException(ex)
                }
            }
            // Runs on every path: no ad, a destroyed activity, or a caught exception.
            adManager.preloadNativeAd()
        }
    }

}
