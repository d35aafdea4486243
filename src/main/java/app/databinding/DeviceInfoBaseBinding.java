/*
 * Keeps final references to four text views and three divider views of one layout. A static
 * inflate helper builds that layout through DataBindingUtil and returns the result typed as this
 * class.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misalio.syrirel.R;
import com.misalio.syrirel.ui.custom.SFProW400TextView;

public abstract class DeviceInfoBaseBinding extends ViewDataBinding {

    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    public final SFProW400TextView footerText;
    public final SFProW400TextView subtitleText;
    public final SFProW400TextView titleText;
    public final SFProW400TextView valueText;
    public static final int bindingRevision = 0;

    public DeviceInfoBaseBinding(Object bindingComponent, View root,
                                 SFProW400TextView footerText, SFProW400TextView subtitleText,
                                 SFProW400TextView titleText, SFProW400TextView valueText,
                                 View dividerTop, View dividerMiddle, View dividerBottom) {
        // Zero observable local fields; the constructor stores its arguments as given, with the
        // dividers arriving last.
        super(bindingComponent, root, 0);
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * DataBindingUtil.inflate infers its return type from this method, so the binding generated
     * for R.layout.layout_guide_tab_bar must be a DeviceInfoBaseBinding. When attachToRoot is
     * true, the inflated view is added to root.
     */
    public static DeviceInfoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_guide_tab_bar, root, attachToRoot);
    }
}
