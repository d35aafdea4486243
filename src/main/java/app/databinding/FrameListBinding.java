/*
 * Concrete binding for the icon, frame, list and three-title layout, with no variables and no
 * observed fields. The public constructor asks mapBindings for nine slots, and VIEW_IDS places the
 * eight id-matched views in slots 1 to 8. The private constructor then stores this binding on the
 * root view and calls invalidateAll. A lock-guarded dirtyFlags is set to 1 by invalidateAll and to
 * 0 by executeBindings, and hasPendingBindings reports that value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class FrameListBinding extends FrameListBaseBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  public FrameListBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_IDS));
  }

  // Passes the mapped views to the base binding and clears the root tag
  private FrameListBinding(final View view, final Object[] bindings) {
    // The titles are not taken in slot order. title1 comes from slot 6, title2 from slot 8 and
    // title3 from slot 7, as assigned by VIEW_IDS. The frame comes from slot 4 and the list from
    // slot 3.
    super(null, view, (AppCompatImageView) bindings[1], (FrameLayout) bindings[4], (RecyclerView) bindings[3], (SFProW600TextView) bindings[6], (SFProW600TextView) bindings[8], (SFProW600TextView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0) {
        // Any nonzero value counts as pending, so the single bit that invalidateAll sets is enough
        // to report work.
        return false;
      }
    }
    return true;
  }

  static {
    {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131362210, 1);
      VIEW_IDS.put(2131362937, 2);
      VIEW_IDS.put(2131362702, 3);
      VIEW_IDS.put(2131362583, 4);
      VIEW_IDS.put(2131362965, 5);
      VIEW_IDS.put(2131362955, 6);
      VIEW_IDS.put(2131362957, 7);
      VIEW_IDS.put(2131362956, 8);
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
