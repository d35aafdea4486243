/*
 * Keeps a single dirty flag for a layout binding that accepts no variables. invalidateAll marks it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each under
 * the instance lock. The constructor leaves dirtyFlags at its default 0, so nothing is pending
 * until invalidateAll is first called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintHeaderBinding extends RootLayoutBinding {
   public static final SparseIntArray indexByViewId;
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Runs under the instance lock so that a concurrent invalidateAll cannot interleave with the
         // reset.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Called after the lock is released, so the monitor is held only for the flag write.
      this.requestRebind();
   }

   public ConstraintHeaderBinding(Object _bindingComponent, View _root, ConstraintLayout layout) {
      super(_bindingComponent, _root, layout);
   }

   static {
      // Maps two view ids to slots 1 and 2.
      SparseIntArray ids = new SparseIntArray();
      indexByViewId = ids;
      ids.put(2131362681, 1);
      ids.put(2131361934, 2);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is accepted by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
