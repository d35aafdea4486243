/*
 * Abstract binding for a row of four text views and three divider views, stored in final public
 * fields in the order the constructor gets them. The static inflate method builds an instance from
 * the layout_styling_tab_bar resource through DataBindingUtil. It observes no local fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalio.syrirel.R;
import com.misalio.syrirel.ui.custom.SFProW400TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {

    /**
     * Assigned once, in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final SFProW400TextView firstText;
    public final SFProW400TextView secondText;
    public final SFProW400TextView thirdText;
    public final SFProW400TextView fourthText;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;

    static {
        // Assigned here, not at the declaration, so the value is set when the class initializes.
        DEFAULT_VALUE = 0;
    }

    public StatsRowBinding(Object _bindingComponent, View _root, SFProW400TextView firstText,
        SFProW400TextView secondText,
        SFProW400TextView thirdText,
        SFProW400TextView fourthText, View firstDivider,
        View secondDivider, View thirdDivider) {
        // 0 means no observable local fields.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    /**
     * DataBindingUtil inflates layout_styling_tab_bar and returns its binding typed as this
     * abstract class; attachToRoot decides whether the new view is added to root.
     */
    public static StatsRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_styling_tab_bar, root, attachToRoot);
    }
}
