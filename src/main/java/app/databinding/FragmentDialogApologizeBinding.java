/*
 * Binds a layout whose root is a ConstraintLayout and passes one image view and one text view to
 * ImageTextBinding. The view tree is scanned once into a slot array. A single dirty flag is set by
 * invalidateAll, which also requests a rebind, cleared by executeBindings, and read by
 * hasPendingBindings. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import androidx.databinding.ViewDataBinding;

public final class FragmentDialogApologizeBinding extends ImageTextBinding {

    /**
     * Maps four view ids to slots 1 through 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a fresh binding reports pending work until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(2131362321, 1);
        sViewsWithIds.put(2131362148, 2);
        sViewsWithIds.put(2131362855, 3);
        sViewsWithIds.put(2131362854, 4);
    }

    public FragmentDialogApologizeBinding(View root) {
        // Array size 5 covers the root slot plus the four mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private FragmentDialogApologizeBinding(View root, Object[] bindings) {
        // Only slot 2, the image, and slot 4, the text, reach the superclass.
        super(null,root, (AppCompatImageView) bindings[2]
            , (SFProW400TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0, replacing any earlier value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
