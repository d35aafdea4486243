package app.ui

import app.ads.AdManager
import app.syrirel.NativeAdPopulator
import app.billing.BillingManager
import app.databinding.FrameCardBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.R
import dialogs.DialogUtils
import javax.inject.Inject
import observers.observe
import app.analytics.AnalyticsTracker
import util.ActivityUtils
import util.setClickListener

class NativeAdDialogFragment : ScreenFragmentBase<FrameCardBinding>() {

    override val layoutId: Int get() = R.layout.fragment_dialog_exit_app_confirm

    @Inject lateinit var adManager: AdManager
    @Inject lateinit var billingManager: BillingManager

    /**
     * The Yes button only invokes this callback, so the dialog stays open unless the callback
     * dismisses it.
     */
    var onYes: (() -> Unit)? = null

    override fun setupViews() {
        binding.tvYes.setClickListener { onYes?.invoke() }
        binding.tvNo.setClickListener { dismiss() }
        binding.ivClose.setClickListener { dismiss() }
    }

    override fun loadData() {
        // The ad view is filled only for non-premium values. Each emitted value triggers it again.
        observe(this, billingManager.purchasedLive) { isPremium ->
            if (!isPremium) populateNativeAd(this)
        }
    }



    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.let { DialogUtils.setupWindow(it, ctx) }
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        fun populateNativeAd(fragment: NativeAdDialogFragment) {
            val am = fragment.adManager
            val nativeAd = am.nativeAd
            if (nativeAd != null) {
                val activity = fragment.activity
                if (activity != null && ActivityUtils.isActivityDestroyed(activity)) {
                    nativeAd.destroy()
                }
                // Inflation or population failures are logged and reported, leaving the frame as
                // it was.
                try {
                    val view = fragment.layoutInflater.inflate(R.layout.native_ad_normal_button, null) as NativeAdView
                    NativeAdPopulator.populateAdViewWithMedia(view, nativeAd)
                    fragment.binding.cardFrame.removeAllViews()
                    fragment.binding.cardFrame.addView(view)
                } catch (t: Exception) {
                    t.printStackTrace()
                    AnalyticsTracker.recordException(t)
                }
            }
            // A new load is requested whether or not a cached ad existed.
            fragment.adManager.loadAd()
        }
    }
}
