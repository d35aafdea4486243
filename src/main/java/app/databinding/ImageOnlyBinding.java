/*
 * Wraps one AppCompatImageView and keeps a dirty flag under the instance lock. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. A
 * freshly built instance starts clean, because its constructor never calls invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public final class ImageOnlyBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView imageView;
   public long dirtyFlags;

   public ImageOnlyBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
      // The zero means no observable local fields are tracked.
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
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
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Requested after the lock is released, so the monitor is not held while the base class
      // schedules the rebind.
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
