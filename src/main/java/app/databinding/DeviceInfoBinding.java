package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

/**
 * Unlike the other concrete bindings this one has no view-only constructor, and dirtyFlags starts
 * at 0.
 */
public final class DeviceInfoBinding extends DeviceInfoBaseBinding{
   // Maps layout view ids to their slot in the bindings array.
   public static final SparseIntArray viewIds;
   /**
    * Defaults to 0, so hasPendingBindings() reports no pending change until invalidateAll() sets bit 1.
    */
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

      // Called after the lock is released so requestRebind() does not run under this monitor.
      this.requestRebind();
   }

   /**
    * Takes already found views rather than looking them up through viewIds.
    */
   public DeviceInfoBinding(Object bindingComponent, View root, SFProW400TextView footerText, SFProW400TextView subtitleText, SFProW400TextView titleText, SFProW400TextView valueText, View dividerTop, View dividerMiddle, View dividerBottom) {
      super(bindingComponent, root, footerText, subtitleText, titleText, valueText, dividerTop, dividerMiddle, dividerBottom);
   }

   static {
      // Seven ids map to slots 1 to 7; slot 0 stays for the root.
      viewIds = new SparseIntArray();
      viewIds.put(2131362926, 1);
      viewIds.put(2131362974, 2);
      viewIds.put(2131362858, 3);
      viewIds.put(2131362976, 4);
      viewIds.put(2131362966, 5);
      viewIds.put(2131362975, 6);
      viewIds.put(2131362959, 7);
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
