/*
 * Abstract base for an onboarding screen that keeps its page indicator, pager and three text views
 * as final fields, fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding;

public abstract class BaseOnboardingBinding extends ViewDataBinding {

    public final DotsIndicator indicator;
    public final SFProW400TextView title;
    public final SFProW600TextView subtitle;
    public final SFProW600TextView caption;
    public final ViewPager2 pager;


    /**
     * Parameters come in the order indicator, title, subtitle, caption, pager; of the three text
     * views, only title is typed SFProW400TextView.
     */
    public BaseOnboardingBinding(Object obj, View view, DotsIndicator indicator, SFProW400TextView title, SFProW600TextView subtitle, SFProW600TextView caption, ViewPager2 pager) {
        super(obj, view, 0);
        this.indicator = indicator;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.pager=pager;
    }
}
