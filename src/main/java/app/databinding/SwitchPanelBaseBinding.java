/*
 * Stores an icon, two rows, a frame and two switches of one layout as final fields.
 * SwitchPanelBinding fills them from its mapped array, and the ViewDataBinding hooks are left to
 * that subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class SwitchPanelBaseBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat rowEnd;
    public final LinearLayoutCompat rowStart;
    public final Switch primarySwitch;
    public final Switch secondarySwitch;

    /**
     * The parameter order (icon, rowStart, rowEnd, frame, then the two switches) differs from the
     * field declaration order. Arguments are stored as given, with zero observable fields.
     */
    public SwitchPanelBaseBinding(Object bindingComponent, View root,
                                  AppCompatImageView iconImage, LinearLayoutCompat rowStart,
                                  LinearLayoutCompat rowEnd, FrameLayout contentFrame,
                                  Switch primarySwitch, Switch secondarySwitch) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.rowStart = rowStart;
        this.rowEnd = rowEnd;
        this.contentFrame = contentFrame;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
    }


}
