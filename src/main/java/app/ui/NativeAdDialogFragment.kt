/*
 * Shows a confirmation dialog that can carry a native ad. The status view runs onYes, while the
 * name and icon dismiss. loadData watches the purchase state, and each time it reports not
 * premium, populateNativeAd places the ad manager's current native ad into cardFrame. onStart
 * styles the dialog and allows cancelling by touching outside.
 */
package app.ui

import app.databinding.*

import app.ads.AdManager
import app.syrirel.NativeAdPopulator
import app.billing.BillingManager
import app.databinding.FrameCardBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.R
import app.style.applyStyle
import javax.inject.Inject
import app.lifecycle.observe
import app.analytics.AnalyticsTracker
import extensions.onClick

class NativeAdDialogFragment : ScreenFragmentBase<FrameCardBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_exit_app_confirm

    @Inject lateinit var adManager: AdManager
    @Inject lateinit var billingManager: BillingManager

    var onYes: (() -> Unit)? = null

    override fun setupViews() {
        binding.cnStatus.onClick(NativeAdDialogClickListener(this, 0))
        binding.cnName.onClick(NativeAdDialogClickListener(this, 1))
        binding.cnIcon.onClick(NativeAdDialogClickListener(this, 2))
    }

    override fun loadData() {
        // Runs on every emission; when the user is premium, the frame is left as it is.
        observe(billingManager.purchasedLive) { isPremium ->
            if (!isPremium) populateNativeAd(this)
        }
    }



    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.applyStyle(ctx)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        /**
         * Replaces cardFrame's children with a freshly inflated ad view. When no ad is ready,
         * nothing changes. A null activity counts as not destroyed, so the ad is still shown.
         */
        fun populateNativeAd(fragment: NativeAdDialogFragment) {
            val am = fragment.adManager
            val nativeAd = am.nativeAd
            if (nativeAd != null) {
                val activity = fragment.activity
                // Inflation or population failures are logged and reported, leaving the frame as
                // it was; a destroyed activity's ad is destroyed and not shown.
                if (activity != null && activity.isDestroyed) {
                    nativeAd.destroy()
                } else try {
                    val view = fragment.layoutInflater.inflate(R.layout.native_ad_normal_button, null) as NativeAdView
                    NativeAdPopulator.populateAdViewWithMedia(view, nativeAd)
                    fragment.binding.cardFrame.removeAllViews()
                    fragment.binding.cardFrame.addView(view)
                } catch (t: Exception) {
                    t.printStackTrace()
                    AnalyticsTracker.recordException(t)
                }
            }
            // loadAd runs on every path, including after the ad was destroyed, a failure, or no ad
            // being ready.
            fragment.adManager.loadAd()
        }
    }
}
