/*
 * Holds an avatar item's container and image view through BaseAvatarBinding, taking both views
 * ready-made from the caller instead of looking them up. A single dirty-flag word links the
 * overrides: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarItemBinding extends BaseAvatarBinding {

    public long mDirtyFlags;

    public AvatarItemBinding(Object obj, View view, LinearLayoutCompat container, ShapeableImageView avatar) {
        super(obj, view, container, avatar);
    }

    /**
     * Maps two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131361965, 1);
        sIdMap.put(2131362221, 2);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
