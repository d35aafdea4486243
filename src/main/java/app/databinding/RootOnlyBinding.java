package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding for a layout whose views no code looks up: it holds only the root and the dirty flag.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    /**
     * This initializer runs after super() returns, so -1 is set before the constructor body calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    protected RootOnlyBinding(View root) {
        super(null, root, 0);
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // The constructor ends with the flag at 1, so the first pass runs. Subclasses assign their
        // own fields only after this returns.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
