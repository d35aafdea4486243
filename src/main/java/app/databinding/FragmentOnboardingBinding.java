/*
 * Binds a layout whose root is a ConstraintLayout and passes one image view and one media3
 * PlayerView to PlayerViewBinding. mapBindings fills a three-slot array, with the root in slot 0.
 * A single dirty flag is set by invalidateAll, which also requests a rebind, cleared by
 * executeBindings, and read by hasPendingBindings. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public final class FragmentOnboardingBinding extends PlayerViewBinding {

    /**
     * Maps two view ids: the player to slot 1 and the image to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings stays true until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362994, 1);

        sViewsWithIds.put(2131362209, 2);
    }

    public FragmentOnboardingBinding(View root) {
        // Size 3 holds the root at slot 0 plus the two mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));

    }

    private FragmentOnboardingBinding(View root, Object[] bindings) {
        // Slot 2 is the image and slot 1 is the player, matching the superclass parameter order.
        super(null, root, (AppCompatImageView) bindings[2]
            , (PlayerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding, then marks it dirty so a first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes exactly bit 0, so any nonzero earlier value is replaced.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
