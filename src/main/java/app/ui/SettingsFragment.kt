/*
 * Settings screen that binds switches and a slider to stored preferences and shows a native ad in
 * a container. loadData observes the purchase state and, on each value, calls showNativeAd, which
 * shows any ad adManager already holds and then requests a new one. setupViews sets each switch
 * from its stored value before it attaches the listener, so that initial assignment does not reach
 * the listener.
 */
package app.ui

import app.databinding.*

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.R
import app.ads.AdManager
import app.syrirel.NativeAdPopulator
import app.analytics.AnalyticsTracker
import app.billing.BillingManager
import app.config.AppConstants
import app.databinding.BaseSettingsBinding
import app.settings.GeneralSettings
import app.util.IconResHelper
import app.lifecycle.observe
import app.reaction.ReactionSetting
import app.settings2.SettingsStore
import app.util.isActivityDestroyed
import extensions.onClick
import javax.inject.Inject

class SettingsFragment() : BaseFragment<BaseSettingsBinding>() {

    @Inject
    lateinit var reactionSetting: ReactionSetting

    @Inject
    lateinit var appSharePreference: SettingsStore

    @Inject
    lateinit var generalSettings: GeneralSettings

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var adManager: AdManager


    override fun getLayoutId(): Int = R.layout.fragment_function_bottom



    override fun loadData() {
        observe(billingManager.purchasedLive) {
            showNativeAd()
        }
    }

    private fun showNativeAd() {
        // With no held ad nothing is shown, but loadAd still runs below so an ad may be ready for
        // the next call.
        adManager.nativeAd?.let {
            val currentActivity = activity
            // The held ad is destroyed when the host activity is closing, and is then not shown.
            if (currentActivity != null && currentActivity.isActivityDestroyed()) {
                it.destroy()
            } else try {
                // The view is inflated with a null parent, so the layout params of the XML root
                // are dropped and the container's defaults apply when it is added.
                val views = layoutInflater.inflate(R.layout.ad_native, null) as NativeAdView
                NativeAdPopulator.populateAdView(views, it)
                binding.container.removeAllViews()
                binding.container.addView(views)
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsTracker.logException(e)
            }
        }
        adManager.loadAd()
    }

    override fun setupViews() {
        binding.toggleOne.isChecked = reactionSetting.inEarDetectionEnabled
        binding.toggleOne.setOnCheckedChangeListener(SwitchCheckedListener(this, 0))
        // Toggling the switch from the row fires the same checked listener as tapping the switch
        // itself.
        binding.firstRow.onClick {
            binding.toggleOne.isChecked = !binding.toggleOne.isChecked
        }
        binding.toggleThree.isChecked = appSharePreference.userCloseCaseAutomatically
        binding.toggleThree.setOnCheckedChangeListener(SwitchCheckedListener(this, 1))
        binding.thirdRow.onClick(SwitchRowClickListener(binding, 0))
        binding.toggleFour.isChecked = reactionSetting.showPopup.getValue()
        binding.toggleFour.setOnCheckedChangeListener(SettingToggleListener(this, binding, 0))
        // The lock icon shows only for users who have not purchased and are not restricted;
        // leadingIcon below uses the same rule written in inverted form.
        binding.ivLockShowPopup.visibility =
            if (!billingManager.purchased && !AppConstants.isRestricted()) View.VISIBLE else View.GONE


        binding.sixthRow.onClick(SwitchRowClickListener(binding, 1))
        binding.toggleTwo.isChecked = appSharePreference.batterySaverMode
        binding.toggleTwo.setOnCheckedChangeListener(SettingToggleListener(this, binding, 1))
        binding.leadingIcon.visibility =
            if (billingManager.purchased || AppConstants.isRestricted()) View.GONE else View.VISIBLE


        binding.secondRow.onClick(SwitchRowClickListener(binding, 2))


        binding.fifthRow.onClick(MenuClickListener(this, 0))
        binding.fourthRow.onClick(MenuClickListener(this, 1))
        binding.titleText.onClick(MenuClickListener(this, 2))

        // The stored sensitivity is scaled by 100 for the slider, e.g. 0.5 gives 50.0, and the
        // label shows the truncated 50.
        val sliderValue = generalSettings.sensitivity * 100
        binding.slider.value = sliderValue
        binding.slider.addOnChangeListener(SettingsSliderListener(this, binding))
        binding.subtitleText.text =
            getString(R.string.syrirel_phone_setting_paired, sliderValue.toInt())
    }

    /**
     * Calls IconResHelper.openZennoTo only when the active network has a Wi-Fi or cellular
     * transport; it does nothing if there is no context, no active network or no capabilities.
     */
    fun loadAdsIfConnected() {
        context?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected = connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { nc ->
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            } ?: false

            if (isConnected) {
                IconResHelper.openZennoTo(it)
            }
        }
    }


}
