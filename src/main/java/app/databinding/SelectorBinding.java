/*
 * Abstract binding for a layout with an image view, three LinearLayoutCompat boxes and three radio
 * buttons, all exposed as public final fields set in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;

public abstract class SelectorBinding extends ViewDataBinding {

    public final AppCompatImageView anotherGiver1;
    public final LinearLayoutCompat box;
    public final LinearLayoutCompat box1;
    public final LinearLayoutCompat box2;
    public final AppCompatRadioButton rb;
    public final AppCompatRadioButton rb1;
    public final AppCompatRadioButton rb2;

    /**
     * The container parameters arrive as childContainer2, childContainer3 and childContainer and
     * are stored in box, box1 and box2 in that order. Callers must pass them by position, because
     * all three have the same type.
     */
    public SelectorBinding(Object dataBindingComponent, View view, 
            AppCompatImageView anotherGiver1, 
            LinearLayoutCompat childContainer2, 
            LinearLayoutCompat childContainer3, 
            LinearLayoutCompat childContainer, 
            AppCompatRadioButton rb, 
            AppCompatRadioButton rb1, 
            AppCompatRadioButton rb2) {
        super(dataBindingComponent, view, 0);
        this.anotherGiver1 = anotherGiver1;
        this.box = childContainer2;
        this.box1 = childContainer3;
        this.box2 = childContainer;
        this.rb = rb;
        this.rb1 = rb1;
        this.rb2 = rb2;
    }
}
