package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

import androidx.databinding.ViewDataBinding;

/**
 * This binds the settings detail screen. The root is a NestedScrollView, not a ConstraintLayout.
 */
public final class SettingsDetailBinding extends BaseDetailTextBinding {

    public long mDirtyFlags;

    public SettingsDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, sIdMap));
    }

    private SettingsDetailBinding(View view, Object[] bindings) {
        // The count is 14: the root plus ids 1 to 13.
        // The label slots are scattered (5, 13, 4, 2, 11, 10, 8). Each must line up with its id in
        // sIdMap, or a label binds to the wrong text view.
        // Slot 6 is cast to check its type, but it is not passed to the base class.
        // The argument order is seventh first, matching the parameter order of
        // BaseDetailTextBinding.
        super(null, view, (SFProW400TextView) bindings[5], (SFProW400TextView) bindings[13], (SFProW400TextView) bindings[4], (SFProW400TextView) bindings[2], (SFProW400TextView) bindings[11], (SFProW400TextView) bindings[10], (SFProW400TextView) bindings[8]);
        // The flags start fully dirty and are narrowed to 1 by invalidateAll.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * These are thirteen unique slots; a duplicate slot would leave one bindings entry null.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362306, 1);
        sIdMap.put(2131362942, 2);
        sIdMap.put(2131362311, 3);
        sIdMap.put(2131362940, 4);
        sIdMap.put(2131362890, 5);
        sIdMap.put(2131362953, 6);
        sIdMap.put(2131362308, 7);
        sIdMap.put(2131362946, 8);
        sIdMap.put(2131362310, 9);
        sIdMap.put(2131362944, 10);
        sIdMap.put(2131362943, 11);
        sIdMap.put(2131362305, 12);
        sIdMap.put(2131362939, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The rebind that follows clears this flag to 0.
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
