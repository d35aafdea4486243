/*
 * Wraps a single FrameLayout and tracks in dirtyFlags whether a rebind is pending. invalidateAll
 * sets the flag to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reads it. The constructor does not mark the flag, so a new instance reports no pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;
   public long dirtyFlags;

   public FrameContainerBinding(Object _bindingComponent, View _root, FrameLayout container) {
      // Zero observable local fields, so onFieldChange has nothing to react to.
      super(_bindingComponent, _root, 0);
      this.container = container;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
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
      // The lock guards dirtyFlags against a concurrent executeBindings or hasPendingBindings.
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Runs outside the synchronized block, so the lock covers only the flag write.
      this.requestRebind();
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
