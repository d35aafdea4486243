/*
 * Concrete binding that maps its views from an inflated root into a seven-slot array and passes an
 * image view and two custom text views from it to the superclass. The constructor then clears the
 * ConstraintLayout root's tag, attaches the binding to the root and marks it dirty. A dirty flag
 * under the instance lock tracks pending binding passes, and variables and field changes are
 * ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class StatsItemBinding extends CardHeaderBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362185, 1);
        viewIdToIndex.put(2131362864, 2);
        viewIdToIndex.put(2131362863, 3);
        viewIdToIndex.put(2131362266, 4);
        viewIdToIndex.put(2131362868, 5);
        viewIdToIndex.put(2131362877, 6);
    }

    public StatsItemBinding(View root) {
        // Seven slots: six mapped ids plus slot 0 for the root.
        this(root, mapBindings(null, root, 7, null, viewIdToIndex));
    }

    // Index 0 of the mapped views is the layout root.
    private StatsItemBinding(View root, Object[] bindings) {
        // Slot 1 is the image view, and slots 5 and 6 are the two text views, passed in that
        // order.
        super(null, root, (AppCompatImageView) bindings[1]
                , (SFProW600TextView) bindings[5]
                , (SFProW600TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
