/*
 * Wraps an inflated dialog layout in a binding that has no variables and no observed fields. The
 * public constructor asks mapBindings for five slots, and VIEW_IDS places each id-matched view in
 * slots 1 to 4. The private constructor takes the image from slot 1 and the text view from slot 4,
 * stores this binding on the root with setRootTag, and calls invalidateAll. dirtyFlags is read and
 * written only under the object lock. It drives hasPendingBindings, and executeBindings only
 * clears it because there is nothing to bind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class FragmentBluetoothRequiredDialogBinding extends ImageTextRowBaseBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  public FragmentBluetoothRequiredDialogBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
  }

  // Passes the mapped views to the base binding and clears the root tag
  private FragmentBluetoothRequiredDialogBinding(final View view, final Object[] bindings) {
    super(null, view, (AppCompatImageView) bindings[1], (SFProW600TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so it can later be looked up from that view;
    // it runs before invalidateAll.
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The initial value of -1 has every bit set; invalidateAll narrows it to one bit and then requests a
      // pass.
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
      VIEW_IDS.put(2131362185, 1);
      VIEW_IDS.put(2131362864, 2);
      VIEW_IDS.put(2131362863, 3);
      VIEW_IDS.put(2131362872, 4);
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
        // This always returns false. The layout declares no variables, so every variable id is
        // rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
