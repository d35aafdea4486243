/*
 * Concrete caption binding whose only state is a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero; the binding accepts no variables and reacts to no field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

public final class CaptionItemBinding extends CaptionBinding {

    public static final SparseIntArray viewIdToIndex;
    /**
     * Zero means no binding pass is pending. The constructor never sets this flag, so it starts at
     * zero and hasPendingBindings returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Built once when the class loads and shared by every instance; its one entry maps a key
        // to slot 1.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362851, 1);
    }

    public CaptionItemBinding(Object dataBindingComponent, View view, 
            SFProW400TextView tvCaption) {
        super(dataBindingComponent, view, tvCaption);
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
            // The flag is read under the same lock that invalidateAll and executeBindings take
            // when they write it.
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
