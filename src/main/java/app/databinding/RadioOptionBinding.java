/*
 * Abstract binding for a radio option row that exposes its container, radio button, image, text
 * and divider as public final fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {

    public final LinearLayoutCompat checkboxContainer;
    public final AppCompatRadioButton checkbox;
    public final AppCompatImageView checkboxImage;
    public final SFProW400TextView checkboxText;
    /**
     * Typed as plain View, so whatever view class the layout uses for this element fits here.
     */
    public final View divider;

    public RadioOptionBinding(Object dataBindingComponent, View view, 
            LinearLayoutCompat checkboxContainer, 
            AppCompatRadioButton checkbox, 
            AppCompatImageView checkboxImage, 
            SFProW400TextView checkboxText, 
            View divider) {
        // 0 local fields: no observable fields are watched for this layout.
        super(dataBindingComponent, view, 0);
        this.checkboxContainer = checkboxContainer;
        this.checkbox = checkbox;
        this.checkboxImage = checkboxImage;
        this.checkboxText = checkboxText;
        this.divider = divider;
    }
}
