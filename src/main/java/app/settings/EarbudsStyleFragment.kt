/*
 * Runs the earbuds style settings screen. setupViews wires the click and switch listeners, and
 * sets the initial selection, lock icons and toggle state from SettingsStore and BillingManager.
 * loadData then starts two flow collectors that keep the device preview in step with the stored
 * style and dynamic mode. The ad helpers put a cached native ad into the frame and prefetch the
 * next one.
 */
package app.settings

import app.databinding.*

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.BaseBindingFragment

import extensions.onClick

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.R
import app.ads.AdManager
import app.analytics.AnalyticsTracker
import app.billing.BillingManager
import app.airpods.guide.ClickHandler
import app.config.AppConstants
import app.databinding.SwitchRowBinding
import app.syrirel.ui.ActionLambda
import app.syrirel.NativeAdPopulator
import app.util.IconResHelper
import app.lifecycle.observe
import app.settings2.SettingsStore
import app.util.isActivityDestroyed
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBindingFragment::class)
class EarbudsStyleFragment : Hilt_EarbudsStyleFragment<SwitchRowBinding>() {

    @Inject
    lateinit var appSharePreference: SettingsStore

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var billingManager: BillingManager

    override fun getLayoutId(): Int = R.layout.fragment_earbuds_style

    /**
     * Selection is exclusive. Style 0 selects secondLayout and shows tvEarbubs, and any other
     * value selects titleText and hides tvEarbubs.
     */
    override fun setupViews() {
        val binding = binding!!
        val isVisual2 = appSharePreference.userVisualStyle == 0
        binding.secondLayout.apply {
            isSelected = isVisual2
        }
        binding.titleText.apply {
            isSelected = !isVisual2
        }
        binding.tvEarbubs.apply {
            visibility = if (isVisual2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The same VisualStyleLambda instance is handed to both the row listener and the itemTxt
        // listener.
        var interaction = VisualStyleLambda(appSharePreference, binding)
        binding.linearLayout.onClick(ActionClickListener(this, interaction, binding, 0))
        binding.itemTxt.onClick(ClickHandler(interaction, 6))

        var switchAction = BillingToggleListener(this, appSharePreference, binding)
        binding.toggle.setOnCheckedChangeListener(switchAction)

        binding.item.onClick(ClickHandler(binding, 7))
        // Either a billing purchase or AppConstants.isPremium() counts as unlocked, and both lock
        // icons are hidden together.
        val isPurchased = billingManager.purchased || AppConstants.isPremium()
        binding.ivLockDynamic.apply {
            visibility = if (isPurchased) View.GONE else View.VISIBLE
        }

        binding.ivLock3d.apply {
            visibility = if (isPurchased.not()) View.VISIBLE else View.GONE
        }

        // isChecked is set after the listener is attached. If the stored value differs from the
        // switch's current state, BillingToggleListener receives the change as if the user had
        // toggled it.
        binding.toggle.apply {
            isChecked = appSharePreference.userDynamicMode
        }
        binding.viewChangeSyrirel.onClick(ClickHandler(this, 8))
    }

    /**
     * collect suspends until its flow completes, so each flow gets its own launch. Two collects in
     * a single coroutine would not reach the second one until the first ended.
     */
    override fun loadData() {
        val binding = binding!!
        lifecycleScope.launch {
            appSharePreference.preferences2.getInt("USER_VISUAL_STYLE", 1).asFlow().collect(DeviceVisibilityCollector(this@EarbudsStyleFragment, binding, 0))
        }

        lifecycleScope.launch {
            appSharePreference.preferences2.getBoolean("USER_DYNAMIC_MODE", false).asFlow().collect(DeviceVisibilityCollector(this@EarbudsStyleFragment, binding, 1))
        }

        observe(billingManager.purchasedLive, ActionLambda(this, 6))
    }

    fun showAdIfOnline() {
        context?.let {
            // Only Wi-Fi and cellular transports count as online. Other transports, or missing
            // capabilities, leave isOnline false and nothing is shown.
            val manager = it.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            var isOnline = false
            if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    isOnline = true
                }
            }
            if (isOnline) {
                IconResHelper.show(it)
            }
        }
    }

    /**
     * Shows the cached native ad, if any, and requests the next one
     */
    fun loadNativeAd() {
        // If inflation or population throws, the frame keeps its previous content, because
        // removeAllViews runs only after both succeed.
        val nextAd = adManager.nativeAd
        if (nextAd != null) {
            // The ad is destroyed when the activity is gone, and is then not inflated or attached.
            var adView: NativeAdView? = null
            if (activity?.isActivityDestroyed() == true) {
                nextAd.destroy()
            } else try {
                adView = layoutInflater.inflate(R.layout.native_ad_view, null) as NativeAdView
                NativeAdPopulator.populateAdView(adView, nextAd)
                binding!!.frame.run {
                    removeAllViews()
                    addView(adView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsTracker.logException(e)
            }
        }

        // Runs on every call, even when no ad was cached or the cached one was destroyed.
        adManager.loadNextAd()
    }

}
