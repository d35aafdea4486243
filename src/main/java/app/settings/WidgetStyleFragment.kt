/*
 * Builds the widget settings screen. setupViews binds three switches to SettingsStore flags, makes
 * their rows toggle them, and sets up the view pager and indicator. It also fills the theme list
 * with the stored widget theme marked selected. loadData observes the billing premium state
 * through an ActionLambda. showNativeAd places a loaded native ad into the ad container and
 * requests the next one on every call.
 */
package app.settings

import app.databinding.*

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.BaseBindingFragment

import app.lifecycle.observe

import extensions.onClick

import app.airpods.guide.ClickHandler
import app.syrirel.ui.ActionLambda
import app.syrirel.ui.PermissionAdapterHolder
import app.ads.AdManager
import app.zennoto.ui.BaseListAdapter
import app.billing.BillingManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.R
import app.syrirel.NativeAdPopulator
import app.syrirel.DeviceCatalog
import app.databinding.PagerSwitchBinding
import app.util.isActivityDestroyed
import com.misalio.syrirel.data.dto.Theme
import javax.inject.Inject
import app.analytics.AnalyticsTracker
import pager.SettingsPagerAdapter
import app.settings2.SettingsStore

@AndroidEntryPoint(BaseBindingFragment::class)
class WidgetStyleFragment :
    Hilt_WidgetStyleFragment<PagerSwitchBinding>() {

    @Inject
    lateinit var appSharePreference: SettingsStore

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * SettingsInitLambda kind 0 reads these items and replaces them with copies that mark theme 0
     * selected.
     */
    @JvmField
    val themeAdapter = PermissionAdapterHolder(2)

    /**
     * Created once, on first access; SettingsInitLambda's default branch builds a separate
     * instance instead.
     */
    val pagerAdapter: SettingsPagerAdapter by lazy {
        SettingsPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_widget_style

    /**
     * Each switch gets its stored value before its listener is attached, so restoring the value
     * does not write it back.
     */
    override fun setupViews() {
        binding.apply {
            appSharePreference.run {
                this@apply.switchShowDeviceName.isChecked = showDeviceName
                this@apply.switchShowDeviceName.setOnCheckedChangeListener(SettingToggleListener(this, 0))
                // The same kind number pairs each switch with its row: content row with device
                // name, header row with hide-when-disconnected, footer row with signal.
                this@apply.contentRow.onClick(SwitchToggleClickListener(this@apply, 0))

                this@apply.switchHideWhenNotConnected.isChecked = hideWhenNotConnected
                this@apply.headerRow.onClick(SwitchToggleClickListener(this@apply, 1))
                this@apply.switchHideWhenNotConnected.setOnCheckedChangeListener(SettingToggleListener(this, 1))

                this@apply.switchShowSignal.isChecked = showSignal
                this@apply.switchShowSignal.setOnCheckedChangeListener(SettingToggleListener(this, 2))
                this@apply.footerRow.onClick(SwitchToggleClickListener(this@apply, 2))
            }

            titleText.onClick(ClickHandler(this@WidgetStyleFragment, 10))

            viewPager.adapter = pagerAdapter
            viewPager.isUserInputEnabled = true
            viewPager.offscreenPageLimit = 2
            pageIndicator.attachTo(pager)
        }

        // Only entries whose themeId equals the stored themeIdWidget are copied as selected; if
        // none match, no theme shows as selected.
        val list = DeviceCatalog.DARK_THEMES.map { theme ->
            theme as Theme
            if (theme.themeId == appSharePreference.themeIdWidget) {
                theme.copy(isSelected = true)
            } else {
                theme.copy(isSelected = false)
            }
        }

        themeAdapter.apply {
            this.onItemClick = ThemeClickHandler(
                this@WidgetStyleFragment,
                this,
                1
            )
            // Locked theme taps run SettingsInitLambda kind 1, the network-gated IconResHelper
            // call.
            onLockedClick = SettingsInitLambda(this@WidgetStyleFragment, 1)
        }
        binding.rvThemes.adapter = themeAdapter

        BaseListAdapter.setItems(themeAdapter, list)
    }

    override fun loadData() {
        observe(billingManager.premiumState, ActionLambda(this, 8))
    }

    companion object {
        /**
         * With no loaded ad, only a new load is requested. Inflation or binding errors are printed
         * and reported, and the container keeps its old views if the failure comes before
         * removeAllViews.
         */
        @JvmStatic
        fun showNativeAd(fragment: WidgetStyleFragment) {
            val nativeAdLoaded = fragment.adManager.nativeAd

            if (nativeAdLoaded != null) {
                val activity = fragment.activity
                // The ad is destroyed when the activity is closing, and is then not bound.
                if (activity != null && activity.isActivityDestroyed()) {
                    nativeAdLoaded.destroy()
                } else try {
                    val adView = fragment.layoutInflater
                        .inflate(
                            R.layout.ads_unified_simple,
                            null
                        ) as NativeAdView
                    NativeAdPopulator.populateAdView(adView, nativeAdLoaded)
                    // Clearing first keeps at most one ad view in the container.
                    fragment.binding.adContainer.removeAllViews()
                    fragment.binding.adContainer.addView(adView)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsTracker.logException(e)
                }
            }

            // Requested on every path: no ad loaded, ad destroyed, ad shown or error caught.
            fragment.adManager.loadNativeAd()
        }
    }
}
