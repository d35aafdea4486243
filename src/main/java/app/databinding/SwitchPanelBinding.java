/*
 * Builds the binding for a switch panel layout from its root view. mapBindings collects the root
 * and seven id-tagged views into an 8-slot array, and the private constructor hands six of them to
 * SwitchPanelBaseBinding. invalidateAll then sets dirtyFlags to 1 and requests a rebind, which
 * executeBindings answers by clearing the flags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchPanelBinding extends SwitchPanelBaseBinding {
   // Maps layout view ids to their slot in the bindings array.
   public static final SparseIntArray viewIds;
   /**
    * All bits set at start, so hasPendingBindings() is true until executeBindings() runs.
    */
   public long dirtyFlags = -1L;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * The synchronized read pairs with the locked writes, so a pending flag set on one thread is
    * seen on another.
    */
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
      viewIds = new SparseIntArray();
      viewIds.put(2131362963, 1);
      viewIds.put(2131362248, 2);
      viewIds.put(2131362198, 3);
      viewIds.put(2131362782, 4);
      viewIds.put(2131362303, 5);
      viewIds.put(2131362791, 6);
      viewIds.put(2131362583, 7);
   }

   public SwitchPanelBinding(View view) {
      // Eight slots: slot 0 for the root ConstraintLayout and slots 1 to 7 for the ids in viewIds.
      this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIds));
   }

   private SwitchPanelBinding(View view, Object[] bindings) {
      // Slots map as 3 to iconImage, 2 to rowStart, 5 to rowEnd, 7 to contentFrame, 4 to
      // primarySwitch and 6 to secondarySwitch.
      super(null, view, (AppCompatImageView)bindings[3], (LinearLayoutCompat)bindings[2], (LinearLayoutCompat)bindings[5], (FrameLayout)bindings[7], (Switch)bindings[4], (Switch)bindings[6]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Ties the binding to the root before invalidateAll() schedules the first pass.
      this.setRootTag(view);
      this.invalidateAll();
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
