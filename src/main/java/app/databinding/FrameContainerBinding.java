package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import binding.BaseDataBinding;

/**
 * Binding for a layout whose only captured view is a FrameLayout container.
 */
public final class FrameContainerBinding extends BaseDataBinding {
   @NonNull
   public final FrameLayout container;
   public long dirtyFlags;

   public FrameContainerBinding(Object _bindingComponent, View _root, FrameLayout container) {
      super(_root, 0, _bindingComponent);
      // Stored as given with no null check, even though the field is marked @NonNull.
      this.container = container;
   }

   @Override
   public final void clearDirty() {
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
   public final void markDirty() {
      // The lock guards dirtyFlags against a concurrent clearDirty or hasPendingBindings.
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
