/*
 * Completes DetailPanelBinding with the same locked dirty-flag cycle as the other bindings.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. The constructor forwards a ConstraintLayout, an image and seven
 * text views, and it does not mark the binding dirty. A static table maps eight view ids to slots
 * 1 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class SettingsItemBinding extends DetailPanelBinding {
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

      // Requested outside the synchronized block, so the lock covers only the flag write.
      this.requestRebind();
   }

   public SettingsItemBinding(
      Object _bindingComponent,
      View _root,
      ConstraintLayout layout,
      AppCompatImageView image,
      SFProW400TextView text1,
      SFProW600TextView title,
      SFProW400TextView text2,
      SFProW400TextView text3,
      SFProW400TextView text4,
      SFProW400TextView text5,
      SFProW400TextView text6
   ) {
      // Forwards all nine views unchanged in the order received, with title passed fourth, between
      // text1 and text2.
      super(_bindingComponent, _root, layout, image, text1, title, text2, text3, text4, text5, text6);
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      indexByViewId = ids;
      ids.put(2131362186, 1);
      ids.put(2131362875, 2);
      ids.put(2131362935, 3);
      ids.put(2131362892, 4);
      ids.put(2131362895, 5);
      ids.put(2131362869, 6);
      ids.put(2131362919, 7);
      ids.put(2131362927, 8);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
