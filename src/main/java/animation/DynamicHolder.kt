/*
 * Shows the style settings as pages under a tab bar, keeping the pager and the tab bar on one
 * index in both directions. setupViews wires the adapter and both listeners; loadData sends each
 * purchase state from billingManager to an action lambda of kind 5.
 */
package animation

import dagger.hilt.android.AndroidEntryPoint

import androidx.viewpager2.widget.ViewPager2
import app.billing.BillingManager
import app.databinding.AnimatedTabsBinding
import app.lifecycle.observe
import app.syrirel.ui.ActionLambda
import app.zennoto.ui.BaseBindingFragment
import com.misalio.syrirel.R
import tabbar.StyleTabSelectedListener
import javax.inject.Inject

/**
 * The styles page: earbuds style, widget, notification and pop-up settings under their tabs; its
 * pro animation goes once the app is bought.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class DynamicHolder : Hilt_DynamicHolder<AnimatedTabsBinding>() {

    @Inject
    lateinit var billingManager: BillingManager

    override fun getLayoutId(): Int = R.layout.fragment_style

    override fun setupViews() {
        val pager = binding.pager
        pager.adapter = StylePagerAdapter(childFragmentManager, lifecycle)
        // A tab tap moves the pager, and the callback below moves the tab bar back on each page
        // change, swipes included.
        binding.tabBar.onTabSelectedListener = StyleTabSelectedListener { pager.currentItem = it }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabBar.selectTab(position)
            }
        })
    }

    override fun loadData() {
        observe(billingManager.purchasedLive, ActionLambda(this, 5))
    }
}
