/*
 * Concrete card binding that maps an inflated root into an eleven-slot array, hands eight slots to
 * the superclass and keeps the root, a FrameLayout, in its own field. Construction then clears the
 * root's tag, attaches the binding to the root and marks everything dirty. From then on a dirty
 * flag guarded by the instance lock records whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class ShapedCardBinding extends StoreItemBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362275, 1);
        viewIdToIndex.put(2131362315, 2);
        viewIdToIndex.put(2131362252, 3);
        viewIdToIndex.put(2131362276, 4);
        viewIdToIndex.put(2131362933, 5);
        viewIdToIndex.put(2131362274, 6);
        viewIdToIndex.put(2131362932, 7);
        viewIdToIndex.put(2131362931, 8);
        viewIdToIndex.put(2131362251, 9);
        viewIdToIndex.put(2131362930, 10);
    }

    /**
     * Holds slot 0 of the mapped array cast to FrameLayout; the cast throws if the layout's root
     * becomes another type.
     */
    public final FrameLayout root;

    public ShapedCardBinding(View root) {
        this(root, mapBindings(null, root, 11, null, viewIdToIndex));
    }

    // Index 0 of the mapped views is the layout root.
    private ShapedCardBinding(View root, Object[] bindings) {
        // Slots 9, 3 and 6 are LinearLayoutCompat and slot 1 is the ConstraintLayout. Slots 10, 8,
        // 7 and 5 alternate between the two text view types, matching the superclass parameter
        // order.
        super(null, root, (LinearLayoutCompat) bindings[9]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (SFProW600TextView) bindings[10]
                , (SFProW400TextView) bindings[8]
                , (SFProW600TextView) bindings[7]
                , (SFProW400TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.root = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the same view.
        this.root.setTag(null);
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
