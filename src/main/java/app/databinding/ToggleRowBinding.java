/*
 * Concrete binding that forwards the view, local field count and binding component to its
 * superclass, and otherwise only manages a dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ToggleRowBinding extends ViewBindingBase {

    public static final SparseIntArray viewIdToIndex;
    /**
     * Zero until invalidateAll is called, because the constructor leaves it unset.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131361956, 1);
        viewIdToIndex.put(2131362875, 2);
        viewIdToIndex.put(2131362677, 3);
    }

    public ToggleRowBinding(View view, int localFieldCount, Object dataBindingComponent) {
        super(view, localFieldCount, dataBindingComponent);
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
        // Reached only when the flag read under the lock was non-zero.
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
