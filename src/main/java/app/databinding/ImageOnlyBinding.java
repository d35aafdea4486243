package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import binding.BaseDataBinding;

/**
 * Binding for a layout with a single image view. It has no id map and no static state.
 */
public final class ImageOnlyBinding extends BaseDataBinding {
   @NonNull
   public final AppCompatImageView imageView;
   public long dirtyFlags;

   public ImageOnlyBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
      // Passes 0 to the base constructor, the same value every binding here uses.
      super(_root, 0, _bindingComponent);
      this.imageView = imageView;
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
      synchronized(this) {
         // Setting the flag before requestRebind lets the rebind see pending work.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
