/*
 * Abstract binding that only exposes its layout's ConstraintLayout root as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public RootLayoutBinding(Object dataBindingComponent, View view, 
            ConstraintLayout root) {
        // 0: no observable fields are tracked.
        super(dataBindingComponent, view, 0);
        this.root = root;
    }
}
