/*
 * Abstract binding that exposes a row's image view and a custom text view as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {

    public final AppCompatImageView iconRow;
    public final SFProW600TextView rowTitle;

    /**
     * The parameter imageRow is stored in iconRow and iconTitle in rowTitle.
     */
    public TitleRowBinding(Object dataBindingComponent, View view, 
            AppCompatImageView imageRow, 
            SFProW600TextView iconTitle) {
        super(dataBindingComponent, view, 0);
        this.iconRow = imageRow;
        this.rowTitle = iconTitle;
    }
}
