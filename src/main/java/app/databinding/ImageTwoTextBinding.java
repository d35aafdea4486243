/*
 * Concrete binding for the image-and-two-texts layout, with no variables and no observed fields.
 * The static block fills VIEW_IDS before any instance exists, so mapBindings can place the four
 * id-matched views in slots 1 to 4 of a five-slot array. The private constructor registers this
 * binding on the root view and calls invalidateAll.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class ImageTwoTextBinding extends ImageTwoTextBaseBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362185, 1);
    VIEW_IDS.put(2131362922, 2);
    VIEW_IDS.put(2131362899, 3);
    VIEW_IDS.put(2131362889, 4);
  }

  public ImageTwoTextBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
  }

  // Passes the mapped views to the base binding and clears the root tag
  private ImageTwoTextBinding(final View view, final Object[] bindings) {
    // Slot 1 becomes the image, slot 4 the title and slot 3 the subtitle.
    super(null, view, (AppCompatImageView) bindings[1], (SFProW600TextView) bindings[4],
        (SFProW400TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resetting the flags to 0 is the whole pass. Nothing is bound, so hasPendingBindings stays
      // false until the next invalidateAll.
      this.dirtyFlags = 0L;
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
