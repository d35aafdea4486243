/*
 * Binds a video layout. The public constructor finds the player and an image view by id through
 * sIdMap, and the private one hands them to BasePlayerBinding. The binding then starts dirty with
 * a rebind requested; executeBindings only clears the flag, since nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public final class VideoBinding extends BasePlayerBinding {

    public long mDirtyFlags;

    /**
     * mapBindings places views by their sIdMap slots, so the array of 3 has room for the root at 0
     * and the two views.
     */
    public VideoBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sIdMap));
    }

    private VideoBinding(View view, Object[] bindings) {
        // The count is 3: the root, the player in slot 1 and the icon in slot 2.
        // The icon is passed before the player, matching BasePlayerBinding.
        super(null, view, (AppCompatImageView) bindings[2], (PlayerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362994, 1);
        sIdMap.put(2131362219, 2);
    }

    /**
     * Clears the flag under the lock; there are no expressions to evaluate.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
