/*
 * Drives the notification style screen. setupViews fills a theme list that marks the theme whose
 * id matches the stored iconNotificationBar. It also wires three style labels, whose taps go
 * through MainActivity.showAd before StyleSelectAction stores the choice. loadData observes
 * purchase state, and loadNativeAd puts a cached native ad into the frame and requests the next
 * one.
 */
package app.settings

import dagger.hilt.android.AndroidEntryPoint

import app.zennoto.ui.BaseBindingFragment

import extensions.onClick

import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.R
import app.ads.AdManager
import app.analytics.AnalyticsTracker
import app.billing.BillingManager
import app.databinding.FrameListBaseBinding
import app.syrirel.ui.ActionLambda
import app.syrirel.ui.PodDeviceAdapter
import app.syrirel.ui.StartupLambda
import app.syrirel.DeviceCatalog
import app.zennoto.ui.BaseListAdapter
import com.misalio.syrirel.data.dto.Theme
import app.syrirel.NativeAdPopulator
import app.lifecycle.observe
import app.settings2.SettingsStore
import app.util.isActivityDestroyed
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingFragment::class)
class NotificationStyleFragment : Hilt_NotificationStyleFragment<FrameListBaseBinding>() {

    @Inject
    lateinit var appSharePreference: SettingsStore

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Created with the fragment, not with its view. setupViews replaces its items on each call.
     */
    val themeAdapter = PodDeviceAdapter(1)

    override fun getLayoutId(): Int = R.layout.fragment_notifications_style

    override fun setupViews() {
        val mThemeList =
            DeviceCatalog.LIGHT_THEMES.map { theme ->
                theme as Theme
                theme.copy(
                    isSelected = theme.themeId == appSharePreference.iconNotificationBar
                )
            }
        BaseListAdapter.setItems(themeAdapter, mThemeList)

        val binding = binding!!
        themeAdapter.onItemClick = StartupLambda(this, 1)
        binding.list.adapter = themeAdapter
        // The list order maps notificationType 0, 1 and 2 to title1, title3 and title2, so an
        // index equals the stored type. For example, type 1 selects title3.
        val style = listOf(binding.title1, binding.title3, binding.title2)
        val styleIcon = when (appSharePreference.notificationType) {
            0 -> R.drawable.placeholder_syrirel
            1 -> R.drawable.placeholder_active
            else -> R.drawable.ic_list
        }
        binding.icon.setImageResource(styleIcon)
        // When the stored type is outside 0..2, getOrNull leaves every label unselected, while the
        // icon falls back to ic_list.
        style.getOrNull(appSharePreference.notificationType)?.run {
            isSelected = true
        }
        // Each listener captures its own index and label, and these are passed on unchanged to
        // StyleSelectAction.
        style.forEachIndexed { index, textView ->
            textView.onClick(StyleClickListener(
                    this,
                    index,
                    binding,
                    style,
                    textView
                )
            )
        }
    }


    override fun loadData() {
        observe(billingManager.purchasedLive, ActionLambda(this, 7))
    }

    /**
     * Shows the cached native ad, if any, and requests the next one
     */
    fun loadNativeAd() {
        val nextAd = adManager.nativeAd
        if (nextAd != null) {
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

        adManager.loadNextAd()
    }

}
