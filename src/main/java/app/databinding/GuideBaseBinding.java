/*
 * Stores four views of one layout: a GuideTabBar, a Lottie animation view, a title text view and a
 * ViewPager2. GuideBinding fills them from its mapped bindings array.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.GuideTabBar;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public abstract class GuideBaseBinding extends ViewDataBinding {

    public final GuideTabBar guideTabBar;
    public final LottieAnimationView animationView;
    public final SFProW600TextView titleText;
    public final ViewPager2 pager;

    public GuideBaseBinding(Object bindingComponent, View root,
                            GuideTabBar guideTabBar,
                            LottieAnimationView animationView,
                            SFProW600TextView titleText,
                            ViewPager2 pager) {
        // Zero observable local fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.guideTabBar = guideTabBar;
        this.animationView = animationView;
        this.titleText = titleText;
        this.pager = pager;
    }


}
