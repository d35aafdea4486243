/*
 * Supplies a ViewPager2 with one onboarding page per entry of OnBoardingPageFragment.PICTURES,
 * each built from its position.
 */
package boarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The four onboarding pages. */
class OnBoardingAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = OnBoardingPageFragment.PICTURES.size

    /**
     * The position becomes the page index that indexes PICTURES, which is why the count above uses
     * that array's size.
     */
    override fun createFragment(position: Int): Fragment = OnBoardingPageFragment.newInstance(position)
}
