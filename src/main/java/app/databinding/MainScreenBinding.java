/*
 * Completes BottomNavBinding with a dirty flag guarded by the instance lock. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. The
 * five views are supplied ready-made to the constructor, which does not mark the binding dirty. A
 * static table maps four view ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainScreenBinding extends BottomNavBinding {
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

      // Kept outside the synchronized block, so the lock is held only while dirtyFlags changes.
      this.requestRebind();
   }

   public MainScreenBinding(
      Object _bindingComponent,
      View _root,
      LinearLayoutCompat bottomAdLayout,
      BottomNavigationView bottomNav,
      AppCompatImageView freeATime,
      ConstraintLayout headerLayout,
      ViewPager2 viewPager
   ) {
      // Forwards the five views unchanged and in the same order.
      super(_bindingComponent, _root, bottomAdLayout, bottomNav, freeATime, headerLayout, viewPager);
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      indexByViewId = ids;
      ids.put(2131362991, 1);
      ids.put(2131361923, 2);
      ids.put(2131361871, 3);
      ids.put(2131362181, 4);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields were registered, so no change ever triggers a rebind.
        return false;
    }
}
