/*
 * Abstract binding that exposes an image view and five custom text views of a header layout as
 * public final fields, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final SFProW700TextView containerValue;
    public final SFProW600TextView subtitle;
    public final AppCompatImageView imageHeader;
    public final SFProW700TextView tvTitle;
    public final SFProW400TextView value;
    public final SFProW700TextView value2;

    /**
     * Arguments bind by position. containerValue, tvTitle and value2 are all SFProW700TextView, so
     * swapping any two of them still compiles but puts the wrong view in each field.
     */
    public HeaderBinding(Object dataBindingComponent, View view, 
            AppCompatImageView imageHeader, 
            SFProW700TextView tvTitle, 
            SFProW600TextView subtitle, 
            SFProW700TextView containerValue, 
            SFProW400TextView value, 
            SFProW700TextView value2) {
        super(dataBindingComponent, view, 0);
        this.imageHeader = imageHeader;
        this.tvTitle = tvTitle;
        this.subtitle = subtitle;
        this.containerValue = containerValue;
        this.value = value;
        this.value2 = value2;
    }
}
