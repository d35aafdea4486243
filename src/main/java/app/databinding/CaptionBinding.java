/*
 * Abstract binding holder that exposes one custom text view of an inflated layout as a public
 * final field.
 */
package app.databinding;

import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {

    public final SFProW400TextView captionText;

    public CaptionBinding(Object dataBindingComponent, View view, 
            SFProW400TextView tvCaption) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(dataBindingComponent, view, 0);
        this.captionText = tvCaption;
    }
}
