/*
 * Builds a binding for a row layout with a switch, animation and text views. It walks the inflated
 * view tree once, collects views into a 23-slot array through indexByViewId, and hands thirteen of
 * them to the fields of SwitchRowBinding. Construction marks the binding dirty and requests a
 * rebind. After that, executeBindings only clears the flag, because setVariable and onFieldChange
 * accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class DeviceDetailBinding extends SwitchRowBinding {
   public static final SparseIntArray indexByViewId;
   public long dirtyFlags;

   public DeviceDetailBinding(@NonNull View root) {
      // 23 is one more than the highest slot in indexByViewId, which is 22, because slot 0 holds
      // the root view itself.
      this(root, ViewDataBinding.mapBindings(null, root, 23, null, indexByViewId));
   }

   /**
    * Each cast fixes which slot feeds which field: for example, slot 8 becomes arrowIconImage,
    * slot 15 itemToggle and slot 22 viewChangeSyrirel. A view of a different class in any of these
    * slots throws ClassCastException here.
    */
   private DeviceDetailBinding(View root, Object[] bindings) {
      super(
         null,
         root,
         (AppCompatImageView) bindings[8],
         (AppCompatImageView) bindings[7],
         (AppCompatImageView) bindings[20],
         (AppCompatImageView) bindings[14],
         (AppCompatImageView) bindings[9],
         (LinearLayoutCompat) bindings[13],
         (LottieAnimationView) bindings[10],
         (FrameLayout) bindings[16],
         (Switch) bindings[15],
         (SFProW600TextView) bindings[21],
         (LinearLayoutCompat) bindings[19],
         (SFProW400TextView) bindings[12],
         (SFProW600TextView) bindings[22]
      );
      // Set to -1 before invalidateAll, which then narrows it to 1. The net effect is simply "dirty".
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      // After the root's own tag is cleared, this stores the binding on the root view so it can be
      // looked up from that view later.
      this.setRootTag(root);
      // Schedules the first rebind; hasPendingBindings stays true until that executeBindings runs.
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

      this.requestRebind();
   }

   static {
      // Slots start at 1 because slot 0 of the collected array is taken by the root view.
      SparseIntArray ids = new SparseIntArray();
      indexByViewId = ids;
      ids.put(2131362202, 1);
      ids.put(2131361961, 2);
      ids.put(2131362185, 3);
      ids.put(2131362900, 4);
      ids.put(2131362299, 5);
      ids.put(2131362257, 6);
      ids.put(2131362195, 7);
      ids.put(2131362182, 8);
      ids.put(2131362216, 9);
      ids.put(2131362325, 10);
      ids.put(2131362256, 11);
      ids.put(2131362882, 12);
      ids.put(2131362264, 13);
      ids.put(2131362200, 14);
      ids.put(2131362785, 15);
      ids.put(2131362583, 16);
      ids.put(2131362965, 17);
      ids.put(2131362314, 18);
      ids.put(2131362848, 19);
      ids.put(2131362197, 20);
      ids.put(2131362847, 21);
      ids.put(2131362914, 22);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables to bind.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
