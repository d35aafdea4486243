/*
 * Abstract binding for a panel layout with an icon image and several custom text views under a
 * ConstraintLayout root. The constructor stores each view in a public final field. The static
 * inflate helper builds the layout and returns its binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.R;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final SFProW400TextView badgeLabel;
    public final SFProW400TextView footerText;
    public final SFProW400TextView infoText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout root;
    public final SFProW400TextView sectionText;
    public final SFProW600TextView titleText;
    public final SFProW400TextView useText;
    public final SFProW400TextView value;

    /**
     * Arguments are stored by position, not by name: the one named packages lands in useText,
     * versionName in sectionText, textView in footerText and size in badgeLabel, so callers must
     * pass the views in exactly this order.
     */
    public DetailPanelBinding(Object dataBindingComponent, View view, 
            ConstraintLayout root, 
            AppCompatImageView ivIconApp, 
            SFProW400TextView tvDesc, 
            SFProW600TextView tvName, 
            SFProW400TextView value, 
            SFProW400TextView packages, 
            SFProW400TextView versionName, 
            SFProW400TextView textView, 
            SFProW400TextView size) {
        super(dataBindingComponent, view, 0);
        this.root = root;
        this.iconImage = ivIconApp;
        this.infoText = tvDesc;
        this.titleText = tvName;
        this.value = value;
        this.useText = packages;
        this.sectionText = versionName;
        this.footerText = textView;
        this.badgeLabel = size;
    }

    /**
     * DataBindingUtil.inflate inflates the fixed layout resource with root as parent and returns
     * the binding generated for it, which is cast to this type at the call. When attachToRoot is
     * false, root only supplies layout params and the view is not added to it.
     */
    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dual_pod_device, root, attachToRoot);
    }
}
