package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.navigation.fragment.findNavController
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
import app.util.ActivityUtils
import app.util.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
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


    override val layoutId: Int
        get() = R.layout.fragment_function_bottom



    override fun observeData() {
        // Rebuilds the ad view each time the purchase state emits.
        observe(billingManager.purchasedLive) {
            showNativeAd()
        }
    }

    private fun showNativeAd() {
        // Runs only when the ad manager already holds a native ad; with none, nothing is inflated
        // and the code falls through to loadAd.
        adManager.nativeAd?.let {
            val currentActivity = activity
            // The held ad is destroyed only while the host activity is alive, and this happens
            // before the same object is handed to the populator below.
            if (currentActivity != null && ActivityUtils.isAlive(currentActivity)) {
                it.destroy()
            }
            try {
                // Inflated with a null parent, so the root's layout params are not applied; the
                // cast fails if the layout root is not a NativeAdView.
                val views = layoutInflater.inflate(R.layout.ad_native, null) as NativeAdView
                NativeAdPopulator.populateAdView(views, it)
                // Clearing the container first keeps exactly one ad view in it on every call.
                binding.container.removeAllViews()
                binding.container.addView(views)
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsTracker.logException(e)
            }
        }
        // A load is requested on every call, whether or not an ad was shown.
        adManager.loadAd()
    }

    override fun setupViews() {
        binding.toggleOne.isChecked = reactionSetting.audioAlert
        binding.toggleOne.setOnCheckedChangeListener { _, isGranted ->
        }
        binding.lnAudioSettings.setOnClick {
            binding.toggleOne.isChecked = !binding.toggleOne.isChecked
        }
        binding.toggleThree.isChecked = appSharePreference.userCloseCaseAutomatically
        binding.toggleThree.setOnCheckedChangeListener { _, isGranted ->
        }
        binding.lnClosePopup.setOnClick {
            binding.toggleThree.isChecked = !binding.toggleThree.isChecked
        }
        binding.toggleFour.isChecked = reactionSetting.popupAlert
        binding.toggleFour.setOnCheckedChangeListener { _, isGranted ->
        }
        // The lock icon shows only when not purchased and not restricted; line 102 states the same
        // rule the other way round.
        binding.ivLockShowPopup.visibility =
            if (!billingManager.purchased && !AppConstants.isRestricted()) View.VISIBLE else View.GONE


        binding.lnShowPopup.setOnClick {
            binding.toggleFour.isChecked = !binding.toggleFour.isChecked
        }
        binding.toggleTwo.isChecked = appSharePreference.batterySaverMode
        binding.toggleTwo.setOnCheckedChangeListener { _, isGranted ->
        }
        binding.ivLockBattery.visibility =
            if (billingManager.purchased || AppConstants.isRestricted()) View.GONE else View.VISIBLE


        binding.lnBatterySaver.setOnClick {
            binding.toggleTwo.isChecked = !binding.toggleTwo.isChecked
        }


        binding.lnScanMode.setOnClick {
            findNavController().navigate(R.id.navigation_devices)
        }
        binding.lnMonitorMode.setOnClick {
            findNavController().navigate(R.id.navigation_monitor_control)
        }
        binding.tvRunFixIssues.setOnClick {
            findNavController().navigate(R.id.navigation_device)
        }

        // Stored sensitivity is a fraction while the slider works in percent: 0.35 is shown as 35.
        val sliderValue = generalSettings.sensitivity * 100
        binding.slider.value = sliderValue
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            val intValue = value.toInt()
            // Written back as a fraction, so a slider value of 35 is stored as 0.35.
            generalSettings.sensitivity = value / 100f
            binding.subtitleText.text = getString(R.string.syrirel_phone_setting_paired, intValue)
        }
        // Sets the label once at start, because the change listener runs only on later slider
        // changes.
        binding.subtitleText.text =
            getString(R.string.syrirel_phone_setting_paired, sliderValue.toInt())
    }

    fun loadAdsIfConnected() {
        context?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Connected means the active network has Wi-Fi or cellular transport; no active
            // network or no capabilities counts as offline.
            val isConnected = connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { nc ->
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            } ?: false

            // The icon preload runs only when online; with no context, nothing happens.
            if (isConnected) {
                IconResHelper.preload(it)
            }
        }
    }


}
