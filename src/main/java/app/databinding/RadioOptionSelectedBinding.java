/*
 * Concrete radio option binding whose views come from the caller and pass straight to the
 * superclass in the same order. Its only state is a dirty flag: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero. It accepts no variables and reacts to no field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

public final class RadioOptionSelectedBinding extends RadioOptionBinding {

    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at 0, so hasPendingBindings returns false until the first invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362236, 1);
        viewIdToIndex.put(2131362849, 2);
        viewIdToIndex.put(2131362850, 3);
        viewIdToIndex.put(2131362677, 4);
        viewIdToIndex.put(2131362973, 5);
    }

    public RadioOptionSelectedBinding(Object dataBindingComponent, View view, 
            LinearLayoutCompat checkboxContainer, 
            AppCompatRadioButton checkbox, 
            AppCompatImageView checkboxImage, 
            SFProW400TextView checkboxText, 
            View divider) {
        super(dataBindingComponent, view, checkboxContainer, checkbox, checkboxImage, checkboxText, divider);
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
        // Called after the lock is released, so the flag is already 1 by the time the scheduled
        // pass can run executeBindings.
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
