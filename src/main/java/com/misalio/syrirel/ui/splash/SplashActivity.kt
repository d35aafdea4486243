/*
 * Plays a full-screen splash video and, after a fixed wait, opens either the main screen or
 * onboarding. The same stored flag, isStopOb, picks both the wait and the destination.
 * setupVideoSplash creates the player and starts the timer in lifecycleScope. onResume restarts
 * playback and onDestroy releases the player.
 */
package com.misalio.syrirel.ui.splash

import app.databinding.*

import android.content.Intent
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import app.ads.AdManager
import app.zennoto.ui.BaseActivity
import app.billing.BillingManager
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.boarding.OnBoardingActivity
import com.misalio.syrirel.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BasePlayerBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.settings2.SettingsStore
import app.ui.SharedHelpers

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity :
    Hilt_SplashActivity<BasePlayerBinding>()
{

    override fun getLayoutId(): Int = R.layout.activity_splash

    @Inject
    lateinit var appSharePreference: SettingsStore

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Kept so onResume can restart playback and onDestroy can release it. It is null until
     * setupVideoSplash assigns it and again after onDestroy.
     */
    private var videoPlayer: ExoPlayer? = null


    companion object {
        suspend fun navigateAfterDelay(activity: SplashActivity) {

            // Flag true gives a 2500 ms wait and false gives 7000 ms; getNextIntent reads the same
            // flag, so the short wait always leads to MainActivity.
            val delayDuration = if (activity.appSharePreference.isStopOb) 2500 else 7000

            // setupVideoSplash runs this inside lifecycleScope, so if the activity is destroyed
            // during the wait the coroutine is cancelled here and no navigation happens.
            delay(delayDuration.toLong())

            activity.lifecycleScope.launch {
                val nextIntent = activity.run {
                    getNextIntent(activity)
                }

                activity.startActivity(nextIntent)
                // The splash leaves the back stack, so back does not return to it.
                activity.finish()
            }
        }

        /**
         * isStopOb true returns an intent for MainActivity; false returns one for
         * OnBoardingActivity.
         */
        fun getNextIntent(activity: SplashActivity): Intent {
            return if (activity.appSharePreference.isStopOb) Intent(
                activity, MainActivity::class.java
            ) else Intent(
                activity, OnBoardingActivity::class.java
            )
        }
    }

    override fun setupVideoSplash() {

        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the video
        // can cover the whole display.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Setting up video player

        videoPlayer = SharedHelpers.setupVideoPlayer(
            binding.vv,
            this,
            "video_splash_screen.mp4",
            binding.icon
        )

        // The timer runs alongside playback, so navigation depends only on the delay and not on
        // when the video ends.
        lifecycleScope.launch {
            navigateAfterDelay(this@SplashActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.release()
        // Clearing the reference stops onResume from calling into a released player.
        videoPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // Playback is restarted on every return to the foreground, not only once after setup.
        videoPlayer?.playWhenReady = true
        videoPlayer?.play()
    }
}
