/*
 * Abstract base holding a list layout's RecyclerView, title and subtitle as final fields, assigned
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

    public final SFProW400TextView listSubtitle;
    public final SFProW600TextView listTitle;
    public final RecyclerView list;


    /**
     * Argument order is list, title, subtitle, which subclasses must follow when they pass mapped
     * views.
     */
    public BaseListBinding(Object obj, View view, RecyclerView list, SFProW600TextView listTitle, SFProW400TextView listSubtitle) {
        super(obj, view, 0);
        this.list = list;
        this.listTitle = listTitle;
        this.listSubtitle = listSubtitle;
    }
}
