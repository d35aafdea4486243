/*
 * Completes ItemPermissionBinding with dirty-flag handling. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings resets it, and hasPendingBindings reports it, each under the
 * instance lock. The views arrive ready-made through the constructor, which leaves the flag at 0.
 * A static table maps seven view ids to slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Concrete ItemPermissionBinding with its own dirty flag and id map.
 */
public final class ItemPermissionBindingImpl extends ItemPermissionBinding {
   public static final SparseIntArray indexByViewId;
   public long dirtyFlags;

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

      // Called outside the synchronized block, so only the flag write holds the lock.
      this.requestRebind();
   }

   public ItemPermissionBindingImpl(
      Object _bindingComponent,
      View _root,
      AppCompatImageView bubble,
      AppCompatImageView bubbleIcon,
      LottieAnimationView itemIconBubble,
      SFProW400TextView txt1,
      SFProW600TextView txt2,
      SFProW400TextView txt3
   ) {
      // Passes the six views through unchanged and in the same order; the base class stores them.
      super(_bindingComponent, _root, bubble, bubbleIcon, itemIconBubble, txt1, txt2, txt3);
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      indexByViewId = ids;
      ids.put(2131362188, 1);
      ids.put(2131362287, 2);
      ids.put(2131362910, 3);
      ids.put(2131362909, 4);
      ids.put(2131362960, 5);
      ids.put(2131362203, 6);
      ids.put(2131362328, 7);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because no layout variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
