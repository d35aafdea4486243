package app.settings

import actions.ClickAction
import adapters.ThemeAdapter
import adapters.UiCallback
import app.ads.AdManager
import base.BaseAdapter
import app.billing.BillingManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.R
import app.syrirel.NativeAdPopulator
import common.Themes
import databinding.FragmentSettingsBinding
import ext.ActivityExt
import ext.ViewExt
import indicator.PagerAttacher
import javax.inject.Inject
import app.analytics.AnalyticsTracker
import pager.SettingsPagerAdapter
import app.settings2.SettingsStore
import util.Utils

class SettingsFragment :
    ThemeBaseFragment<FragmentSettingsBinding>() {

    @Inject
    lateinit var appSharePreference: SettingsStore

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var billingManager: BillingManager

    @JvmField
    val themeAdapter = ThemeAdapter(2)

    /**
     * Lazy so childFragmentManager and lifecycle are read only once the fragment is attached.
     */
    val pagerAdapter: SettingsPagerAdapter by lazy {
        SettingsPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_widget_style

    override fun setupViews() {
        binding.apply {
            appSharePreference.run {
                // Initial state is set before listeners are attached where possible, so it is not
                // written back; hideWhenNotConnected's listener is attached after its state for
                // the same reason.
                this@apply.switchShowDeviceName.isChecked = showDeviceName
                this@apply.switchShowDeviceName.setOnCheckedChangeListener(SettingToggleListener(this, 0))
                ViewExt.setOnClick(this@apply.lnShowDeviceName, SwitchToggleClickListener(this@apply, 0))

                this@apply.switchHideWhenNotConnected.isChecked = hideWhenNotConnected
                ViewExt.setOnClick(this@apply.lnHideWhenNotConnected, SwitchToggleClickListener(this@apply, 1))
                this@apply.switchHideWhenNotConnected.setOnCheckedChangeListener(SettingToggleListener(this, 1))

                this@apply.switchShowSignal.isChecked = showSignal
                this@apply.switchShowSignal.setOnCheckedChangeListener(SettingToggleListener(this, 2))
                ViewExt.setOnClick(this@apply.lnShowSignal, SwitchToggleClickListener(this@apply, 2))
            }

            ViewExt.setOnClick(tvReset, ClickAction(this@SettingsFragment, 10))

            viewPager.adapter = pagerAdapter
            viewPager.isUserInputEnabled = true
            // Keeps two pages each side alive so swiping does not recreate them.
            viewPager.offscreenPageLimit = 2
            PagerAttacher(0).attach(dotsIndicator, viewPager)
        }

        // Only the current theme is marked selected.
        val list = Themes.all.map { theme ->
            if (theme.themeId == appSharePreference.currentThemeId()) {
                theme.copy(isSelected = true)
            } else {
                theme.copy(isSelected = false)
            }
        }

        themeAdapter.apply {
            this.onItemClick = ThemeClickHandler(
                this@SettingsFragment,
                this,
                1
            )
            onActionClick = SettingsInitLambda(this@SettingsFragment, 1)
        }
        binding.rvThemes.adapter = themeAdapter

        BaseAdapter.submit(themeAdapter, list)
    }

    override fun observeData() {
        Utils.observe(this, billingManager.premiumState, UiCallback(this, 8))
    }

    companion object {
        @JvmStatic
        fun showNativeAd(fragment: SettingsFragment) {
            val nativeAdLoaded = fragment.adManager.nativeAd

            if (nativeAdLoaded != null) {
                val activity = fragment.activity
                // The ad is destroyed when the activity is closing, yet binding is still attempted
                // afterwards.
                if (activity != null && ActivityExt.isClosing(activity)) {
                    nativeAdLoaded.destroy()
                }
                try {
                    val adView = fragment.layoutInflater
                        .inflate(
                            R.layout.ads_unified_simple,
                            null
                        ) as NativeAdView
                    NativeAdPopulator.populateAdView(adView, nativeAdLoaded)
                    // Clears the container so only one ad view is shown at a time.
                    fragment.binding.adContainer.removeAllViews()
                    fragment.binding.adContainer.addView(adView)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsTracker.logException(e)
                }
            }

            fragment.adManager.loadNativeAd()
        }
    }
}
