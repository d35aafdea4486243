/*
 * Abstract binding that exposes an image view, a FrameLayout and two custom text views of a card
 * layout as public final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameCardBinding extends ViewDataBinding {

    public final AppCompatImageView cnIcon;
    public final FrameLayout contain;
    public final SFProW600TextView cnName;
    public final SFProW600TextView cnStatus;

    /**
     * The FrameLayout arrives as resultView and is stored in contain; the two text views keep
     * their parameter order.
     */
    public FrameCardBinding(Object dataBindingComponent, View view, 
            AppCompatImageView cnIcon, FrameLayout resultView, 
            SFProW600TextView cnName, 
            SFProW600TextView cnStatus) {
        super(dataBindingComponent, view, 0);
        this.cnIcon = cnIcon;
        this.contain = resultView;
        this.cnName = cnName;
        this.cnStatus = cnStatus;
    }
}
