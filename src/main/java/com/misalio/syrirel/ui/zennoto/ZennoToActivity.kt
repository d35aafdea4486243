/*
 * A store screen that plays a background video, lists products through an adapter and watches the
 * view model's product-details and purchase streams. initViews stores the launch type from the
 * intent, and proceedAfterLaunch then switches on that type. Depending on the type, it goes on to
 * MonitorActivity, runs an exit action, returns RESULT_OK to the caller or shows an ad first; any
 * other type simply closes the screen. The video player created in initViews is restarted in
 * onResume and released in onDestroy.
 */
package com.misalio.syrirel.ui.zennoto

import app.syrirel.ui.PodDeviceAdapter
import app.ads.AdManager
import android.content.Intent
import android.view.WindowManager
import androidx.lifecycle.Transformations
import androidx.media3.exoplayer.ExoPlayer
import app.billing.BillingManager
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.boarding.monitor.MonitorActivity
import com.misalio.syrirel.ui.main.MainActivity
import app.config.AppConstants
import app.databinding.ZennoToBinding
import extensions.onClick
import javax.inject.Inject
import app.analytics.AnalyticsTracker.logError
import app.zennoto.ui.ZennoToCallback
import app.zennoto.ui.CallbackObserver
import app.store.ZennoToBaseActivity
import app.store.ZennoToClickListener
import app.store.ZennoToExitAction
import androidx.activity.addCallback
import app.ui.SharedHelpers

class ZennoToActivity : ZennoToBaseActivity<ZennoToBinding>() {

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var mBillingManager: BillingManager

    /**
     * This comes from the ARG_DS_TYPE extra and stays null when the extra is absent, in which case
     * proceedAfterLaunch just finishes.
     */
    private var dsType: String? = null
    /**
     * This is null before initViews and after onDestroy, so the ?. calls then do nothing.
     */
    private var videoHelper: ExoPlayer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_direct_store
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and cleared so that no later call reaches a released player.
        videoHelper?.release()
        videoHelper = null
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts each time the screen returns to the foreground.
        videoHelper?.playWhenReady = true
        videoHelper?.play()
    }
    override fun initViews() {
        billingManager = mBillingManager
        dsType = intent.getStringExtra("ARG_DS_TYPE")
        // The store has now been shown in this run, so the permission screen leads on to the app.
        AppConstants.initDsAtStart().set(true)
        // Falls back to "IN_APP" when the store was opened without a type.
        storeVersion = dsType ?: "IN_APP"
        storeName = packageName
        // The product list fills the store (kind 1); a purchase moves on (kind 0).
        Transformations.distinctUntilChanged(viewModel.productDetailsLive)
            .observe(this, CallbackObserver(0, ZennoToCallback(this, 1)))
        Transformations.distinctUntilChanged(viewModel.purchasedLive)
            .observe(this, CallbackObserver(0, ZennoToCallback(this, 0)))
        // This lets the window lay out past the screen edges, so content can extend under the
        // system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding.apply {
            recyclerView = rvDs
            zennoToAdapter = PodDeviceAdapter(2)
            videoHelper = SharedHelpers.setupVideoPlayer(vv, this@ZennoToActivity, "video_syrirel_direct_store.mp4", videoPlaceholder, true, vv)
            llPrivacyPolicy.onClick(ZennoToClickListener(this@ZennoToActivity, 0))
            llTermsConditions.onClick(ZennoToClickListener(this@ZennoToActivity, 1))
            ivClose.onClick(ZennoToClickListener(this@ZennoToActivity, 2))
            tvStartFreeTrial.onClick(ZennoToClickListener(this@ZennoToActivity, 3))
        }
        // Back only closes the screen and does not go through proceedAfterLaunch, so no routing or
        // ad happens.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    fun proceedAfterLaunch() {
        // Types other than ON_BOARDING and AT_LAUNCH, including IN_APP and null, close the screen.
        when (dsType) {
            "ON_BOARDING" -> {
                // A pro user goes straight to MonitorActivity; otherwise a purchase runs exit
                // action 0, and with neither, an ad is shown first.
                if(AppConstants.PRO.value as Boolean){
                   try {
                       // The also block runs while the Intent is built, so finishAffinity is
                       // called before startActivity; an exception from either is logged rather
                       // than thrown.
                       startActivity(Intent(this, MonitorActivity::class.java).also { finishAffinity() })
                    } catch (e: Exception) {
                       logError(e)
                    }
                }else if (mBillingManager.isPurchased) {
                    ZennoToExitAction(this, 0).invoke()
                }else{
                    // The same MonitorActivity launch is passed to adManager.show as the block to
                    // run.
                    adManager.show(this) {
                        try {
                            startActivity(Intent(this, MonitorActivity::class.java).also { finishAffinity() })
                        } catch (e: Exception) { logError(e) }
                    }
                }
            }
            "AT_LAUNCH" -> {
                if(mBillingManager.isPurchased) {
                    // A purchased user gets RESULT_OK handed back to the activity that started
                    // this one.
                    setResult(RESULT_OK)
                    finish()
                }else {
                    adManager.show(this, ZennoToExitAction(this, 1))
                }
            }
            else -> finish()
        }
    }
}
