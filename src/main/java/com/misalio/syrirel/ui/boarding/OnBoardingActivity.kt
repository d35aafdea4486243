/*
 * Runs the onboarding pager. It sets a full-window layout, fills a ViewPager2 from
 * OnBoardingAdapter, and swaps the caption and title text each time a page is selected. The
 * page-change callback calls the companion's updateTexts, which writes through the activity's
 * binding, so it only works once the binding exists. Ads receive the activity only when the
 * onboarding ads flag is on.
 */
package com.misalio.syrirel.ui.boarding

import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdManager
import app.zennoto.ui.BaseActivity
import app.billing.BillingManager
import boarding.OnBoardingAdapter
import com.misalio.syrirel.R
import app.config.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseOnboardingBinding
import app.airpods.guide.ClickHandler
import extensions.onClick
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class OnBoardingActivity : Hilt_OnBoardingActivity<BaseOnboardingBinding>() {

    @Inject
    lateinit var adManager: AdManager

    @Inject
    lateinit var billingManager: BillingManager

    lateinit var onBoardingAdapter: OnBoardingAdapter

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Resolves both string resources against the given activity and writes them into its
         * caption and title views. The activity is passed in explicitly because the function lives
         * in the companion object.
         */
        fun updateTexts(activity: OnBoardingActivity, @StringRes captionTextId: Int, @StringRes titleTextId: Int) {
            activity.binding.apply {
                caption.text = activity.getString(captionTextId)
                title.text = activity.getString(titleTextId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_onboarding

    override fun setupViews() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the layout
        // draws under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        onBoardingAdapter = OnBoardingAdapter(supportFragmentManager, lifecycle)
        with(binding) {
            pager.apply {
                // Keeps one page on each side built ahead of time, so swiping to a neighbour does
                // not wait on fragment creation.
                offscreenPageLimit = 1
                adapter = onBoardingAdapter
                isUserInputEnabled = true
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Pages 0 to 3 each map to one caption/title pair. Any other position
                        // leaves the texts unchanged. For example, swiping to index 2 shows the
                        // third caption and title.
                        when (position) {
                            0 -> updateTexts(this@OnBoardingActivity, R.string.onboarding_first_caption, R.string.onboarding_first_title)
                            1 -> updateTexts(this@OnBoardingActivity, R.string.onboarding_second_caption, R.string.onboarding_second_title)
                            2 -> updateTexts(this@OnBoardingActivity, R.string.onboarding_third_caption, R.string.onboarding_third_title)
                            3 -> updateTexts(this@OnBoardingActivity, R.string.onboarding_fourth_caption, R.string.onboarding_fourth_title)
                            else -> Unit
                        }
                    }
                })
            }
            indicator.attachTo(pager)
            // Continue steps through the pages and, from the last one, leads on (ClickHandler 14).
            subtitle.onClick(ClickHandler(this@OnBoardingActivity, 14))
        }

        // The flag is read once, at setup time. Turning it on later does not reach a screen that
        // is already built.
        if (AppConstants.onBoardingAdsEnabled.get()) {
            adManager.commWithCtx(this)
        }
    }
}
