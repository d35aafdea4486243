/*
 * Builds the binding for a panel whose root is a NestedScrollView. mapBindings fills a 16-slot
 * array from viewIds, seven slots become text1 to text7, and the constructor then registers the
 * binding on the root and requests a first rebind. The remaining members only track dirtyFlags and
 * refuse variables and field changes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

public final class TextPanelBinding extends TextPanelBaseBinding {
   // Maps layout view ids to their slot in the bindings array.
   public static final SparseIntArray viewIds;
   /**
    * Has no initializer, so it is 0 while the superclass constructor runs and ends at 1 once the
    * constructor's invalidateAll returns.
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

      this.requestRebind();
   }

   static {
      viewIds = new SparseIntArray();
      viewIds.put(2131362306, 1);
      viewIds.put(2131362942, 2);
      viewIds.put(2131362311, 3);
      viewIds.put(2131362949, 4);
      viewIds.put(2131362953, 5);
      viewIds.put(2131362951, 6);
      viewIds.put(2131362952, 7);
      viewIds.put(2131362308, 8);
      viewIds.put(2131362946, 9);
      viewIds.put(2131362307, 10);
      viewIds.put(2131362945, 11);
      viewIds.put(2131362312, 12);
      viewIds.put(2131362954, 13);
      viewIds.put(2131362309, 14);
      viewIds.put(2131362948, 15);
   }

   public TextPanelBinding(View view) {
      // Slot 0 is the root and slots 1 to 15 come from the 15 ids in viewIds.
      this(view, ViewDataBinding.mapBindings(null, view, 16, null, viewIds));
   }

   private TextPanelBinding(View view, Object[] bindings) {
      // text1 to text7 take slots 2, 11, 9, 15, 6, 5 and 13, in that order.
      super(null, view, (SFProW400TextView)bindings[2], (SFProW400TextView)bindings[11], (SFProW400TextView)bindings[9], (SFProW400TextView)bindings[15], (SFProW400TextView)bindings[6], (SFProW400TextView)bindings[5], (SFProW400TextView)bindings[13]);
      // Marks everything dirty, matching the initial value the other concrete bindings give in
      // their field initializers.
      this.dirtyFlags = -1L;
      ((NestedScrollView)bindings[0]).setTag(null);
      // Attaches to the root before invalidateAll() resets the flags to bit 1 and requests a pass.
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
