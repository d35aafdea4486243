/*
 * Binds a layout whose root is a ConstraintLayout. The constructor scans the view tree once into
 * an array and hands two text views from it to the superclass. A single dirty flag tracks whether
 * a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public final class FragmentChooseConnectTypeBinding extends TitlePairBaseBinding {

    /**
     * Maps each view id to a slot from 1 to 5 in the array that mapBindings fills; slot 0 holds
     * the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(2131362922, 1);
        sViewsWithIds.put(2131362923, 2);
        sViewsWithIds.put(2131362240, 3);
        sViewsWithIds.put(2131362908, 4);
        sViewsWithIds.put(2131362901, 5);
    }

    public FragmentChooseConnectTypeBinding(View root) {
        // The array size 6 covers slots 0 through 5, one more than the highest slot in
        // sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private FragmentChooseConnectTypeBinding(View root, Object[] bindings) {
        // Slot 5 is passed before slot 4, so the order of the superclass's text views is the
        // reverse of their slot numbers.
        super(null, root, (SFProW600TextView) bindings[5], (SFProW600TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root layout's own tag is cleared before this runs. invalidateAll then marks the
        // binding dirty and schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of OR-ing into them, so after this call only bit 0
            // is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work this method does, because there are no variables
            // to push into views.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }
}
