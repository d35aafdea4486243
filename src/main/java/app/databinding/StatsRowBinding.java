package app.databinding;

import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import binding.ViewBinding;

/**
 * Abstract holder for four text views separated by three dividers. Each field is final and set
 * once in the constructor.
 */
public abstract class StatsRowBinding extends ViewBinding {

    public static final int DEFAULT_VALUE;
    public final SFProW400TextView firstText;
    public final SFProW400TextView secondText;
    public final SFProW400TextView thirdText;
    public final SFProW400TextView fourthText;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;

    static {
        // Assigned in a static block rather than as an initializer, so DEFAULT_VALUE is not a
        // compile-time constant and is read at run time.
        DEFAULT_VALUE = 0;
    }

    public StatsRowBinding(Object _bindingComponent, View _root, SFProW400TextView firstText,
        SFProW400TextView secondText,
        SFProW400TextView thirdText,
        SFProW400TextView fourthText, View firstDivider,
        View secondDivider, View thirdDivider) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

}
