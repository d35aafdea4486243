/*
 * Concrete binding for a list layout with no variables and no observed fields. The public
 * constructor maps the view tree into three slots with VIEW_IDS, and the private one stores this
 * binding on the root and calls invalidateAll. dirtyFlags is guarded by the object lock. It is 1
 * after construction and 0 after executeBindings, and hasPendingBindings reports that value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends RecyclerBaseBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  public RecyclerListBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_IDS));
  }

  // Passes the mapped list to the base binding and clears the root tag
  private RecyclerListBinding(final View view, final Object[] bindings) {
    // The list comes from slot 2, where VIEW_IDS places it.
    super(null, view, (RecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending, so the single bit 1 is enough.
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  static {
    {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131362963, 1);
      VIEW_IDS.put(2131362703, 2);
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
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
