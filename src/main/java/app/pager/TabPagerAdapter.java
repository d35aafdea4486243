/*
 * Supplies ViewPager2 with four guide pages, building a fresh fragment each time the pager asks
 * for a position.
 */
package app.pager;

import app.airpods.guide.AirPodsSetupFragment;
import app.airpods.guide.FaqFragment;
import app.airpods.guide.FindMyFragment;
import app.airpods.guide.TroubleshootFragment;

import app.zennoto.ui.ViewBindingFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** Creates one fragment per tab index; positions past 2 fall back to FaqFragment. */
public final class TabPagerAdapter extends FragmentStateAdapter {

    /**
     * Must match createFragment's cases; raising it without adding a case only yields extra FAQ
     * pages.
     */
    static final int TAB_COUNT = 4;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final ViewBindingFragment createFragment(int position) {
        // Indexes 0 to 2 map to fixed pages in tab order; with TAB_COUNT 4, index 3 is the FAQ
        // tab.
        switch (position) {
            case 0: return new AirPodsSetupFragment();
            case 1: return new TroubleshootFragment();
            case 2: return new FindMyFragment();
            default: return new FaqFragment();
        }
    }

    @Override
    public final int getItemCount() {
        return TAB_COUNT;
    }
}
