/*
 * Abstract base binding that stores one AppCompatImageView and one SFProW400TextView, as given by
 * a subclass, in final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final SFProW400TextView textView;

    public ImageTextBinding(Object _bindingComponent, View _root, AppCompatImageView imageView,
        SFProW400TextView textView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

}
