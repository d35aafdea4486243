package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no binding expressions. It only holds the views by slot.
 */
public final class ActivityMonitorBinding extends RadioSettingsBinding {

    public long mDirtyFlags;

    public ActivityMonitorBinding(View view) {
        // The null arguments mean no DataBindingComponent and no included layouts.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sIdMap));
    }

    private ActivityMonitorBinding(View view, Object[] bindings) {
        // The 9 is the slot count: index 0 is the root and 1 to 8 are the ids in sIdMap, so a new
        // id needs a larger count.
        // Slots 1 and 2 are passed in swapped order compared with their index; each cast must
        // match the view type in the layout.
        super(null, view, (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[6], (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[7], (SFProW600TextView) bindings[8]);
        // All bits set marks every binding dirty until the first executeBindings clears them.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view so the binding can be found again from it.
        setRootTag(view);
        // This sets the flags to 1 and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * This maps view ids to binding slots. Each slot must be unique and below the count given to
     * mapBindings.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362281, 1);
        sIdMap.put(2131362244, 2);
        sIdMap.put(2131362673, 3);
        sIdMap.put(2131362316, 4);
        sIdMap.put(2131362678, 5);
        sIdMap.put(2131362317, 6);
        sIdMap.put(2131362679, 7);
        sIdMap.put(2131362902, 8);
    }

    @Override
    public final void executeBindings() {
        // The dirty flags are read and written under this binding's lock, as in hasPendingBindings
        // and invalidateAll.
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // flag.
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
            // Any nonzero value makes hasPendingBindings true until the next execute.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
