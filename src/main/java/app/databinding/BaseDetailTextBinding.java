/*
 * Abstract base that exposes seven text views of a detail layout as final fields, set once in the
 * constructor; subclasses only decide which views fill them.
 */
package app.databinding;

import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailTextBinding extends ViewDataBinding {

    public final SFProW400TextView firstLabel;
    public final SFProW400TextView secondLabel;
    public final SFProW400TextView thirdLabel;
    public final SFProW400TextView fourthLabel;
    public final SFProW400TextView fifthLabel;
    public final SFProW400TextView sixthLabel;
    public final SFProW400TextView seventhLabel;


    /**
     * Parameters run from seventh to first, the reverse of the field order, so a caller must list
     * the seventh label first even when it passes views in slot order.
     */
    public BaseDetailTextBinding(Object obj, View view, SFProW400TextView seventhLabel, SFProW400TextView sixthLabel, SFProW400TextView fifthLabel, SFProW400TextView fourthLabel, SFProW400TextView thirdLabel, SFProW400TextView secondLabel, SFProW400TextView firstLabel) {
        super(obj, view, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }
}
