/*
 * Abstract base for a settings layout that keeps sixteen views as final fields: two icons, six
 * rows, a container, a slider, four switches and two text views. Each field is assigned once in
 * the constructor and never changes, so subclasses only choose which mapped views fill which
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.slider.Slider;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final Switch toggleOne;
    public final Switch toggleTwo;
    public final Switch toggleThree;
    public final Switch toggleFour;
    public final SFProW700TextView titleText;
    public final SFProW600TextView subtitleText;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final LinearLayoutCompat thirdRow;
    public final LinearLayoutCompat fourthRow;
    public final LinearLayoutCompat fifthRow;
    public final LinearLayoutCompat sixthRow;
    public final Slider slider;


    /**
     * Parameter order differs from the field declaration order: icons, then rows first to sixth,
     * container, slider, toggles one to four, title and subtitle. A subclass passing views must
     * follow this order, because the six rows and the four switches share their types and a swap
     * among them would still compile.
     */
    public BaseSettingsBinding(Object obj, View view, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow, LinearLayoutCompat fourthRow, LinearLayoutCompat fifthRow, LinearLayoutCompat sixthRow, FrameLayout container, Slider slider, Switch toggleOne, Switch toggleTwo, Switch toggleThree, Switch toggleFour, SFProW700TextView titleText, SFProW600TextView subtitleText) {
        super(obj, view, 0);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.container = container;
        this.slider = slider;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.toggleThree = toggleThree;
        this.toggleFour = toggleFour;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
