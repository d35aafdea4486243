/*
 * Concrete header binding that takes its views from the caller instead of mapping them itself and
 * forwards them unchanged to the superclass. Its only state is a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public final class HeaderItemBinding extends HeaderBinding {

    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at zero because the constructor never marks it, so no pass is pending until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362188, 1);
        viewIdToIndex.put(2131362875, 2);
        viewIdToIndex.put(2131362897, 3);
        viewIdToIndex.put(2131362871, 4);
        viewIdToIndex.put(2131362908, 5);
        viewIdToIndex.put(2131362877, 6);
    }

    public HeaderItemBinding(Object dataBindingComponent, View view, 
            AppCompatImageView imageHeader, 
            SFProW700TextView title, 
            SFProW600TextView subTitle, 
            SFProW700TextView value, 
            SFProW400TextView containerValue, 
            SFProW700TextView containerValue2) {
        // Forwarding is positional. The parameter named value fills the superclass containerValue
        // field, containerValue fills value, and containerValue2 fills value2, as the superclass
        // parameter order dictates.
        super(dataBindingComponent, view, imageHeader, title, subTitle, value, containerValue, containerValue2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
