/*
 * Concrete card binding built straight from an inflated view. mapBindings walks the tree to fill
 * an eight-slot array, and the private constructor casts chosen slots into the superclass fields,
 * clears the root's tag, attaches the binding to the root and marks it dirty. After that, a dirty
 * flag guarded by the instance lock drives the pending-rebind cycle, and no variables or
 * observable fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class FrameCardItemBinding extends FrameCardBinding {

    /**
     * Keys are matched against view ids while mapBindings walks the tree, and values are slots in
     * the resulting array; for example, the view at slot 4 becomes contain.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362185, 1);
        viewIdToIndex.put(2131362864, 2);
        viewIdToIndex.put(2131362863, 3);
        viewIdToIndex.put(2131362583, 4);
        viewIdToIndex.put(2131362266, 5);
        viewIdToIndex.put(2131362967, 6);
        viewIdToIndex.put(2131362903, 7);
    }

    public FrameCardItemBinding(View root) {
        // The array size is seven mapped ids plus slot 0 for the root, giving 8. A view that is
        // not found leaves its slot null, and the matching field is then null too.
        this(root, mapBindings(null, root, 8, null, viewIdToIndex));
    }

    // Index 0 of the mapped views is the layout root.
    private FrameCardItemBinding(View root, Object[] bindings) {
        // Slots 1, 4, 7 and 6 become cnIcon, contain, cnName and cnStatus. A cast throws
        // ClassCastException if the type of that view in the layout changes.
        super(null, root, (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[4]
                , (SFProW600TextView) bindings[7]
                , (SFProW600TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass, so hasPendingBindings returns
        // true right after construction.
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
