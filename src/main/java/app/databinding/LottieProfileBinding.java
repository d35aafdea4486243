/*
 * Builds a binding for a ConstraintLayout-rooted layout. It collects the layout's views into a
 * 9-slot array and passes four of them, one image and three text views, to LabelRowBinding.
 * Construction marks the binding dirty and schedules a rebind. After that, executeBindings clears
 * the flag and hasPendingBindings reports whether it is set, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class LottieProfileBinding extends LabelRowBinding {
   public static final SparseIntArray indexByViewId;
   public long dirtyFlags;

   public LottieProfileBinding(@NonNull View root) {
      // Nine slots: the root takes slot 0 and the eight entries of indexByViewId take slots 1 to
      // 8.
      this(root, ViewDataBinding.mapBindings(null, root, 9, null, indexByViewId));
   }

   private LottieProfileBinding(View root, Object[] bindings) {
      // Slots 1, 6, 8 and 7 feed the four view arguments in that order. A view of another class in
      // any of them throws ClassCastException.
      super(
         null,
         root,
         (AppCompatImageView) bindings[1],
         (SFProW600TextView) bindings[6],
         (SFProW400TextView) bindings[8],
         (SFProW600TextView) bindings[7]
      );
      // All bits are set before invalidateAll, so the object is never left looking clean while it is
      // being built.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      // After the root's layout tag is cleared, this stores the binding on the root view so it can
      // be looked up from it.
      this.setRootTag(root);
      // hasPendingBindings stays true from here until the scheduled executeBindings resets the
      // flag to 0.
      this.invalidateAll();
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

      // Requested after the lock is released, so the monitor covers only the flag write.
      this.requestRebind();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      indexByViewId = ids;
      ids.put(2131362185, 1);
      ids.put(2131362135, 2);
      ids.put(2131362922, 3);
      ids.put(2131362923, 4);
      ids.put(2131362240, 5);
      ids.put(2131362903, 6);
      ids.put(2131362967, 7);
      ids.put(2131362904, 8);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, as no layout variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
