/*
 * Binds a device row. The public constructor scans the inflated view for the ids in sIdMap, and
 * the private one passes the views it finds to ImageTextRowBinding. After construction the binding
 * is marked dirty and a rebind is requested; since no variables are bound, executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public final class DeviceItemBinding extends ImageTextRowBinding {

    /**
     * Non-zero means a rebind is pending; it is read and written only under this object's lock.
     */
    public long mDirtyFlags;

    /**
     * mapBindings returns a 10-entry array in which each view whose id is in sIdMap lands at that
     * id's slot; slots whose ids are missing from the layout stay null.
     */
    public DeviceItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sIdMap));
    }

    private DeviceItemBinding(View view, Object[] bindings) {
        // The count is 10: the root plus ids 1 to 9. Slot 6 and slot 2 are cast but then dropped.
        // The super arguments take slots 1, 4, 5, 8, 9 and 7, in that order; a reorder here
        // silently swaps the views.
        super(null, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[8], (SFProW600TextView) bindings[9], (SFProW400TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Keys are layout view ids and values are slots in the array from mapBindings; the largest
     * value, 9, must stay below the count of 10.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362185, 1);
        sIdMap.put(2131362963, 2);
        sIdMap.put(2131362243, 3);
        sIdMap.put(2131362192, 4);
        sIdMap.put(2131362213, 5);
        sIdMap.put(2131362884, 6);
        sIdMap.put(2131362883, 7);
        sIdMap.put(2131362253, 8);
        sIdMap.put(2131362867, 9);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
