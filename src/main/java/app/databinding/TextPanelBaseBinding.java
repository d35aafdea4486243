/*
 * Keeps final references to seven text views of one layout, all of the same type. TextPanelBinding
 * fills them from its mapped array, so each field's meaning rests on the slot chosen there.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

public abstract class TextPanelBaseBinding extends ViewDataBinding {

    public final SFProW400TextView text1;
    public final SFProW400TextView text2;
    public final SFProW400TextView text3;
    public final SFProW400TextView text4;
    public final SFProW400TextView text5;
    public final SFProW400TextView text6;
    public final SFProW400TextView text7;

    public TextPanelBaseBinding(Object bindingComponent, View root,
                                SFProW400TextView text1, SFProW400TextView text2,
                                SFProW400TextView text3, SFProW400TextView text4,
                                SFProW400TextView text5, SFProW400TextView text6,
                                SFProW400TextView text7) {
        // Zero observable local fields; the seven arguments are stored in order with no checks.
        super(bindingComponent, root, 0);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }

}
