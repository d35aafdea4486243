package app.pager;

import app.airpods.guide.AirPodsSetupFragment;
import app.airpods.guide.FaqFragment;
import app.airpods.guide.FindMyFragment;
import app.airpods.guide.TroubleshootFragment;

import app.zennoto.ui.ViewBindingFragment;

import R1.f_2;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.n_2;

/** Creates one fragment per tab index; positions past 2 fall back to FaqFragment. */
public final class TabPagerAdapter extends f_2 {

    /**
     * Must stay one more than the last explicit case, so index 3 reaches the FaqFragment default.
     */
    static final int TAB_COUNT = 4;

    public TabPagerAdapter(f0_2 fragmentManager, n_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final ViewBindingFragment c(int position) {
        switch (position) {
            case 0: return new AirPodsSetupFragment();
            case 1: return new TroubleshootFragment();
            case 2: return new FindMyFragment();
            // Reached by index 3 and by any other index not listed above.
            default: return new FaqFragment();
        }
    }

    @Override
    public final int getItemCount() {
        return TAB_COUNT;
    }
}
