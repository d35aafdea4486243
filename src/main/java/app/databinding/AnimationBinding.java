/*
 * Binds a layout that has no variables and no observed fields. The public constructor maps the
 * view tree into a two-slot array, and the private one registers this binding on the root view.
 * The lock-guarded dirtyFlags is the only state: invalidateAll sets it to 1 and schedules a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AnimationBinding extends ViewBindingBase {

  public static final SparseIntArray VIEW_IDS;

  /**
   * All 64 bits start set, but the constructor's invalidateAll replaces that with 1 before
   * anything reads it.
   */
  public long dirtyFlags = -1L;

  public AnimationBinding(final View view) {
    // Passing null as the component means no binding component is used; slot 0 is the root layout
    // that the private constructor reads.
    this(view, ViewDataBinding.mapBindings(null, view, 2, null, VIEW_IDS));
  }

  // Clears the root tag and requests a full rebind
  private AnimationBinding(final View view, final Object[] bindings) {
    super(view, 0, null);
    ((ConstraintLayout) bindings[0]).setTag((Object) null);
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

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362321, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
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
