/*
 * Shows the pop-up style settings screen: a light-theme list with the saved pop-up theme marked, a
 * preview image, the signal and close-button switches, a height slider and a reset link.
 * setupViews fills the views from SettingsStore and wires their listeners. loadData then starts
 * collecting the saved pop-up theme and observes billingManager.purchasedLive. Theme picks and the
 * reset are wrapped in ThemeSelectAction or SettingsRefresher and handed to MainActivity.showAd;
 * those classes write SettingsStore and push a new list into themeAdapter. Purchase updates go
 * through SettingsCallbacks, which either unlocks the themes and clears the ad slot or shows a
 * native ad.
 */
package app.settings

import com.misalio.syrirel.R

import javax.inject.Inject

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.BaseBindingFragment

import extensions.onClick

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.syrirel.ui.PermissionAdapterHolder
import app.billing.BillingManager
import app.databinding.FragmentPopupStyleBinding
import app.zennoto.ui.BaseListAdapter
import app.util.isActivityDestroyed
import app.ui.ViewUtils
import app.syrirel.DeviceCatalog
import app.syrirel.NativeAdPopulator
import app.lifecycle.observe
import app.analytics.AnalyticsTracker
import app.settings2.SettingsStore
import app.util.IconResHelper
import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.data.dto.Theme
import com.misalio.syrirel.ui.main.MainActivity
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBindingFragment::class)
class PopupStyleFragment : Hilt_PopupStyleFragment<FragmentPopupStyleBinding>() {

    /**
     * Public so that SettingsCallbacks, SettingsRefresher and ThemeSelectAction can replace its
     * list.
     */
    val themeAdapter = PermissionAdapterHolder(2)
    @Inject
    lateinit var appSharePreference: SettingsStore
    @Inject
    lateinit var adManager: AdManager
    @Inject
    lateinit var billingManager: BillingManager

    override fun getLayoutId(): Int {
        return R.layout.fragment_popup_style
    }

    override fun setupViews() {

        val b = binding!!

        // A null entry in LIGHT_THEMES makes the !! below throw. Each copy is marked selected only
        // when its themeId equals the saved themeIdPopUp.
        val lightThemeList: List<Theme?> = DeviceCatalog.LIGHT_THEMES as List<Theme?>
        val list = lightThemeList.map { theme ->
            theme!!.copy(isSelected = theme.themeId == appSharePreference.themeIdPopUp)
        }

        // A tap goes through ThemeClickHandler branch 0, which builds ThemeSelectAction branch 0
        // and hands it to MainActivity.showAd.
        this.themeAdapter.onItemClick =
            ThemeClickHandler(this, this.themeAdapter, 0)

        // A tap on a locked theme runs SettingsRefresher branch 1, which first checks the network.
        this.themeAdapter.onLockedClick =
            SettingsRefresher(this, 1)

        b.rvTheme.adapter = this.themeAdapter
        BaseListAdapter.setItems(this.themeAdapter, list)
        val preferences = appSharePreference
        b.ivPreview.setImageResource(IconResHelper.getPodIconRes(preferences.themeIdPopUp))
        b.tvReset.onClick {
            (activity as MainActivity).showAd(SettingsRefresher(this, 0))
        }

        // Signal Pop-up
        b.switchSignal.isChecked = preferences.isSignalOn
        b.lnSignal.visibility =
            (if (!preferences.isSignalOn) View.INVISIBLE else View.VISIBLE)

        // Close Pop-up
        b.ivClose.visibility =
            (if (!preferences.isCloseOn) View.INVISIBLE else View.VISIBLE)
        b.switchCloseButton.isChecked = preferences.isCloseOn

        // The listeners are attached after isChecked is set, so assigning the initial values does
        // not fire them.
        b.switchSignal.setOnCheckedChangeListener(ToggleChangeListener(preferences, b, 0))
        b.lnShowSignal.onClick(SwitchToggleListener(b, 0))

        b.switchCloseButton.setOnCheckedChangeListener(ToggleChangeListener(preferences, b, 1))
        b.lnShowCloseButton.onClick(SwitchToggleListener(b, 1))

        b.slider.value = preferences.getHeight().toFloat()
        b.slider.addOnChangeListener(SliderListener(preferences))
    }

    override fun loadData() {
        val binding = this.binding!!

        // lifecycleScope belongs to the fragment, so this collection is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(block = ThemePopupCollector(this))

        observe(billingManager.purchasedLive, SettingsCallbacks(
                0,
                binding, this
            )
        )
    }

    companion object {
        fun showNativeAd(fragment: PopupStyleFragment) {
            val ad = fragment.adManager.nativeAd
            if (ad != null) {
                val fragmentActivity = fragment.activity
                // When the activity is destroyed, the ad is destroyed instead of shown. A null
                // activity still goes on to inflate the ad view.
                if (fragmentActivity != null && fragmentActivity.isActivityDestroyed()) {
                    ad.destroy()
                } else try {
                    val nativeAdView =
                        fragment.layoutInflater.inflate(R.layout.native_ad_view, null) as NativeAdView

                    NativeAdPopulator.populateAdView(nativeAdView, ad)
                    // Clearing the container first keeps at most one ad view in it.
                    fragment.binding!!.layoutAd.removeAllViews()
                    fragment.binding!!.layoutAd.addView(nativeAdView)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsTracker.report(e)
                }
            }
            // A new native ad is requested in every case, even when none was cached or the cached
            // one was just destroyed.
            fragment.adManager.loadNativeAd()
        }
    }
}
