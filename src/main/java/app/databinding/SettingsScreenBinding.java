/*
 * Binding for a settings screen that passes its view, field count and binding component to
 * ViewBindingBase and keeps an id-to-slot map for fourteen views. Pending work is one dirty-flag
 * word: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SettingsScreenBinding extends ViewBindingBase {

    public long mDirtyFlags;

    /**
     * Arguments reach ViewBindingBase in the order received.
     */
    public SettingsScreenBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }

    /**
     * Fourteen ids mapped to slots 1 to 14, so a lookup array needs at least 15 entries.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362248, 1);
        sIdMap.put(2131362921, 2);
        sIdMap.put(2131362270, 3);
        sIdMap.put(2131362781, 4);
        sIdMap.put(2131362783, 5);
        sIdMap.put(2131362784, 6);
        sIdMap.put(2131362789, 7);
        sIdMap.put(2131362241, 8);
        sIdMap.put(2131362318, 9);
        sIdMap.put(2131362293, 10);
        sIdMap.put(2131362282, 11);
        sIdMap.put(2131362300, 12);
        sIdMap.put(2131362742, 13);
        sIdMap.put(2131362928, 14);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
