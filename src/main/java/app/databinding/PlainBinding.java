/*
 * Minimal binding with no views, variables or id map of its own: it wraps a root view and uses one
 * dirty-flag word that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PlainBinding extends ViewDataBinding {

    public long mDirtyFlags;

    /**
     * Reorders its arguments for ViewDataBinding, which takes the binding component first, then
     * the root, then the observable field count.
     */
    public PlainBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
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
