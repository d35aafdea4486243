/*
 * Abstract base that stores an avatar layout's container and image view as final public fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAvatarBinding extends ViewDataBinding {

    public final ShapeableImageView avatar;
    public final LinearLayoutCompat container;

    public BaseAvatarBinding(Object obj, View view, LinearLayoutCompat container, ShapeableImageView avatar) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.avatar = avatar;
        this.container = container;
    }
}
