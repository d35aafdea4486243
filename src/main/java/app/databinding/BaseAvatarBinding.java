package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.ViewBinding;

public abstract class BaseAvatarBinding extends ViewBinding {

    public final ShapeableImageView avatar;
    public final LinearLayoutCompat container;

    public BaseAvatarBinding(Object obj, View view, LinearLayoutCompat container, ShapeableImageView avatar) {
        super(view, 0, obj);
        this.avatar = avatar;
        this.container = container;
    }
}
