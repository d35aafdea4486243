/*
 * Binds a device list layout. The public constructor finds the list, title and subtitle by id
 * through sIdMap and hands them to BaseListBinding. A single dirty-flag word then tracks pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings clears it and does
 * nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public final class DeviceListBinding extends BaseListBinding {

    public long mDirtyFlags;

    public DeviceListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sIdMap));
    }

    private DeviceListBinding(View view, Object[] bindings) {
        // The count is 4: the root plus ids 1 to 3.
        // Slot 2 is the RecyclerView, 3 the title and 1 the subtitle, matching the BaseListBinding
        // parameter order.
        super(null, view, (RecyclerView) bindings[2], (SFProW600TextView) bindings[3], (SFProW400TextView) bindings[1]);
        // All bits are set first; invalidateAll then replaces them with 1, so a new binding
        // reports pending work until its first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Three ids mapped to slots 1 to 3, which the private constructor reads back.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362924, 1);
        sIdMap.put(2131362701, 2);
        sIdMap.put(2131362853, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means no observed field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
