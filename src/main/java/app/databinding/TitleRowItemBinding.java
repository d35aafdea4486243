/*
 * Concrete title row binding that maps an inflated root into a five-slot array and passes the
 * image view in slot 1 and the text view in slot 4 to the superclass. It then clears the root's
 * tag, attaches itself to the root and marks itself dirty. A dirty flag guarded by the instance
 * lock tracks whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class TitleRowItemBinding extends TitleRowBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362185, 1);
        viewIdToIndex.put(2131362864, 2);
        viewIdToIndex.put(2131362863, 3);
        viewIdToIndex.put(2131362906, 4);
    }

    public TitleRowItemBinding(View root) {
        // Five slots: four mapped ids plus the root at 0. A view that is not found in the tree
        // leaves its slot null.
        this(root, mapBindings(null, root, 5, null, viewIdToIndex));
    }

    // Index 0 of the mapped views is the layout root.
    private TitleRowItemBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1]
                , (SFProW600TextView) bindings[4]);
        // The -1 is replaced by 1 when invalidateAll runs below.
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
