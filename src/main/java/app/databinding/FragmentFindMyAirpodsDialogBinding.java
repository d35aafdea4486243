/*
 * Binds a dialog layout. The public constructor looks up ten ids from sIdMap in the given view,
 * and the private one passes views from slots 1, 4, 5, 6, 9, 10, 8 and 7 to SoundDialogBinding.
 * The binding then stays marked dirty until executeBindings clears the flag, and it binds no
 * variables or observable fields.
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

public final class FragmentFindMyAirpodsDialogBinding extends SoundDialogBinding {

    public long mDirtyFlags;

    /**
     * The count of 11 sizes the array that mapBindings fills, so every slot number in sIdMap must
     * stay below 11.
     */
    public FragmentFindMyAirpodsDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sIdMap));
    }

    private FragmentFindMyAirpodsDialogBinding(View view, Object[] bindings) {
        // The count is 11: the root plus ids 1 to 10.
        // The super call takes four images, two layouts and then detail before label; the order
        // must match the SoundDialogBinding constructor.
        super(null, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[10], (SFProW400TextView) bindings[8], (SFProW600TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Ten ids mapped to slots 1 to 10; slot 0 holds the root, which the private constructor reads
     * back as a ConstraintLayout.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362185, 1);
        sIdMap.put(2131362963, 2);
        sIdMap.put(2131362243, 3);
        sIdMap.put(2131362192, 4);
        sIdMap.put(2131362204, 5);
        sIdMap.put(2131362213, 6);
        sIdMap.put(2131362884, 7);
        sIdMap.put(2131362883, 8);
        sIdMap.put(2131362253, 9);
        sIdMap.put(2131362313, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock as the methods that write it, so a concurrent
     * invalidateAll is seen.
     */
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
