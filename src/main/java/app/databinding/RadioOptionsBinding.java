/*
 * Builds RadioGroupBinding from a root view. It collects views into a 10-slot array and casts
 * seven slots into the image, the three containers and the three radio buttons. Construction
 * leaves the binding dirty with a rebind requested. executeBindings then resets the flag, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class RadioOptionsBinding extends RadioGroupBinding {
   public static final SparseIntArray indexByViewId;
   public long dirtyFlags;

   public RadioOptionsBinding(@NonNull View root) {
      // Ten slots: the root at 0 and indices 1 to 9 from indexByViewId.
      this(root, ViewDataBinding.mapBindings(null, root, 10, null, indexByViewId));
   }

   private RadioOptionsBinding(View root, Object[] bindings) {
      // Slot order is not argument order. layout1 comes from slot 6, layout2 from 8 and layout3
      // from 3, while radio1, radio2 and radio3 come from slots 7, 9 and 5.
      super(
         null,
         root,
         (AppCompatImageView) bindings[1],
         (LinearLayoutCompat) bindings[6],
         (LinearLayoutCompat) bindings[8],
         (LinearLayoutCompat) bindings[3],
         (AppCompatRadioButton) bindings[7],
         (AppCompatRadioButton) bindings[9],
         (AppCompatRadioButton) bindings[5]
      );
      // All bits set, so hasPendingBindings reports true until executeBindings runs.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      // After the root's layout tag is cleared, this stores the binding on the root view.
      this.setRootTag(root);
      // Narrows the flag to 1 and schedules the rebind that clears it.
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

      // Called after the lock is released, so only the flag write is synchronized.
      this.requestRebind();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      indexByViewId = ids;
      ids.put(2131362185, 1);
      ids.put(2131362963, 2);
      ids.put(2131362279, 3);
      ids.put(2131362875, 4);
      ids.put(2131362676, 5);
      ids.put(2131362249, 6);
      ids.put(2131362674, 7);
      ids.put(2131362272, 8);
      ids.put(2131362675, 9);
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
