/*
 * Abstract binding that holds an image view and three custom text views of a row layout as public
 * final fields set in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {

    public final AppCompatImageView iconLeftContainer;
    public final SFProW600TextView itemStatus;
    public final SFProW400TextView itemText;
    public final SFProW600TextView itemTitle;

    public LabelRowBinding(Object dataBindingComponent, View view, 
            AppCompatImageView iconLeftContainer, 
            SFProW600TextView itemStatus, 
            SFProW400TextView itemText, 
            SFProW600TextView itemTitle) {
        // The 0 tells ViewDataBinding that there are no observable local fields to watch, so this
        // layout gets no field-change callbacks.
        super(dataBindingComponent, view, 0);
        this.iconLeftContainer = iconLeftContainer;
        this.itemStatus = itemStatus;
        this.itemText = itemText;
        this.itemTitle = itemTitle;
    }
}
