package home

import androidx.viewpager2.widget.ViewPager2
import app.airpods.guide.ActionLambda
import app.databinding.GuideBaseBinding
import app.pager.TabPagerAdapter
import app.zennoto.ui.BaseBindingFragment
import com.misalio.syrirel.R
import tabbar.GuideTabSelectedListener

/**
 * The guides page: setup, troubleshooting, find my earbuds and the FAQ, each under its tab; a tab
 * tap shows its page and a swipe selects its tab.
 */
class HomeFragment : BaseBindingFragment<GuideBaseBinding>() {

    /**
     * The adapter is built lazily, on the first setupViews.
     */
    private val pagerAdapter = lazy(ActionLambda(this, 27))

    override fun getLayoutId(): Int = R.layout.fragment_guide

    override fun setupViews() {
        val pager = binding.pager
        // This cast fails if the lambda builds any other type.
        pager.adapter = pagerAdapter.value as TabPagerAdapter
        // A tap selects the page, and the callback below makes a swipe select the tab. Tab and
        // page indices must match.
        binding.guideTabBar.onTabSelectedListener = GuideTabSelectedListener { pager.currentItem = it }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.guideTabBar.selectTab(position)
            }
        })
    }
}
