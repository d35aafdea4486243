package app.databinding;

import android.view.View;

import databinding.ViewBinding;

/**
 * This binding holds no view fields and no id map; it only tracks the dirty flag.
 */
public final class PlainBinding extends ViewBinding {

    public long mDirtyFlags;

    /**
     * localFieldCount and bindingComponent pass through unchanged to the super constructor.
     */
    public PlainBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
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
            // This marks the binding dirty, and the rebind clears the flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
