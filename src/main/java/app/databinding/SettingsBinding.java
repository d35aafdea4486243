/*
 * Builds the concrete binding for one layout from its root view. mapBindings fills a 22-slot array
 * using viewIds, and the private constructor casts sixteen of those slots into the constructor of
 * BaseSettingsBinding. It then clears the root tag, registers itself and requests a first rebind.
 * With no variables or watched fields, the binding's only state is dirtyFlags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public final class SettingsBinding extends BaseSettingsBinding{
    // Maps layout view ids to their slot in the bindings array.
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set so a freshly built binding reports pending changes until executeBindings()
     * clears them.
     */
    public long dirtyFlags = -1L;
    static {
        // Each binding class keeps its own table, so one id can land in different slots. For
        // example, 2131362583 maps to slot 4 here but to slot 7 in SwitchPanelBinding, and in both
        // classes it is cast to FrameLayout.
        viewIds = new SparseIntArray();
        viewIds.put(2131362963, 1);
        viewIds.put(2131362248, 2);
        viewIds.put(2131362921, 3);
        viewIds.put(2131362583, 4);
        viewIds.put(2131362270, 5);
        viewIds.put(2131362247, 6);
        viewIds.put(2131362781, 7);
        viewIds.put(2131362250, 8);
        viewIds.put(2131362199, 9);
        viewIds.put(2131362783, 10);
        viewIds.put(2131362255, 11);
        viewIds.put(2131362784, 12);
        viewIds.put(2131362297, 13);
        viewIds.put(2131362201, 14);
        viewIds.put(2131362789, 15);
        viewIds.put(2131362241, 16);
        viewIds.put(2131362293, 17);
        viewIds.put(2131362282, 18);
        viewIds.put(2131362300, 19);
        viewIds.put(2131362742, 20);
        viewIds.put(2131362928, 21);
    }

    public SettingsBinding(View view) {
        // Slot 0 receives the root and slots 1 to 21 receive the ids from viewIds, giving an array
        // of size 22.
        this(view, ViewDataBinding.mapBindings(null, view, 22, null, viewIds));
    }

    private SettingsBinding(View view, Object[] bindings) {
        // Argument order follows the BaseSettingsBinding constructor, not slot order: slot 20 is
        // cast to Slider, and slots 7, 10, 12 and 15 are cast to Switch. A view of another type at
        // any of those ids makes the cast throw ClassCastException during construction.
        super(null, view, (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[14],
                (LinearLayoutCompat) bindings[6],
                (LinearLayoutCompat) bindings[8],
                (LinearLayoutCompat) bindings[11],
                (LinearLayoutCompat) bindings[18],
                (LinearLayoutCompat) bindings[17],
                (LinearLayoutCompat) bindings[13],
                (FrameLayout) bindings[4],
                (Slider) bindings[20],
                (Switch) bindings[7],
                (Switch) bindings[10],
                (Switch) bindings[12],
                (Switch) bindings[15],
                (SFProW700TextView) bindings[3],
                (SFProW600TextView) bindings[21]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding against the root view before invalidateAll() schedules the first pass.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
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
