/*
 * Binds a card layout through ConstraintTextBinding, taking its layout, two image views and four
 * text views ready-made from the caller. One dirty-flag word drives the binding overrides:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class CardInfoBinding extends ConstraintTextBinding {

    public long mDirtyFlags;

    /**
     * Views are forwarded to the superclass unchanged and in the same order.
     */
    public CardInfoBinding(Object obj, View view, ConstraintLayout l, AppCompatImageView imageView, AppCompatImageView imageCenterView, SFProW400TextView title, SFProW600TextView details, SFProW400TextView topTitle, SFProW400TextView topDetails) {
        super(obj, view, l, imageView, imageCenterView, title, details, topTitle, topDetails);
    }

    /**
     * Six view ids, mapped to slots 1 to 6.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362186, 1);
        sIdMap.put(2131362875, 2);
        sIdMap.put(2131362892, 3);
        sIdMap.put(2131362175, 4);
        sIdMap.put(2131362858, 5);
        sIdMap.put(2131362927, 6);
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
     * Returns false for every variable id, so no variable set on this binding is stored.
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
