package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import binding.ViewBinding;

/**
 * Abstract holder pairing one image view with one text view. References are stored exactly as
 * given, without checks.
 */
public abstract class ImageTextBinding extends ViewBinding {

    public final AppCompatImageView imageView;
    public final SFProW400TextView textView;

    public ImageTextBinding(Object _bindingComponent, View _root, AppCompatImageView imageView,
        SFProW400TextView textView) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.textView = textView;
    }

}
