/*
 * Concrete binding for a row of four text views separated by three divider views. All seven views
 * are resolved by the caller and forwarded to StatsRowBinding. A dirty flag is set to 1 by
 * invalidateAll, which then requests a rebind, cleared by executeBindings, and read by
 * hasPendingBindings. Variables and observable fields are not supported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

public final class LayoutStylingTabBarBinding extends StatsRowBinding {

    /**
     * Maps seven view ids to slots 1 through 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to zero and the constructor never calls invalidateAll, so a new instance reports
     * nothing pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362913, 1);
        sViewsWithIds.put(2131362974, 2);
        sViewsWithIds.put(2131362966, 3);
        sViewsWithIds.put(2131362976, 4);
        sViewsWithIds.put(2131362905, 5);
        sViewsWithIds.put(2131362975, 6);
        sViewsWithIds.put(2131362882, 7);
    }

    /**
     * Receives the views already resolved and does not tag the root or mark itself dirty.
     */
    public LayoutStylingTabBarBinding(Object bindingComponent, View root, SFProW400TextView firstText, SFProW400TextView secondText, SFProW400TextView thirdText, SFProW400TextView fourthText, View firstDivider, View secondDivider, View thirdDivider) {
        super(bindingComponent, root, firstText, secondText, thirdText,
            fourthText, firstDivider, secondDivider, thirdDivider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A new instance returns false here because the flag starts at zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value counts as pending. invalidateAll always sets exactly bit 0 before
        // scheduling.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no values are bound to views.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }
}
