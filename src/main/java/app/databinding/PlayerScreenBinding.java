/*
 * Walks the root view once into a 13-slot array and casts nine slots to the views that
 * ZennoToBinding takes. These are three LinearLayoutCompat rows, two images, a RecyclerView, two
 * text views and a media3 PlayerView. The constructor marks the binding dirty and schedules a
 * rebind. executeBindings then only resets the flag, because setVariable and onFieldChange accept
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Binding for the player screen layout, built over ZennoToBinding.
 */
public final class PlayerScreenBinding extends ZennoToBinding {
   public static final SparseIntArray indexByViewId;
   public long dirtyFlags;

   public PlayerScreenBinding(@NonNull View root) {
      // 13 covers slot 0 for the root plus slots 1 to 12 from indexByViewId.
      this(root, ViewDataBinding.mapBindings(null, root, 13, null, indexByViewId));
   }

   private PlayerScreenBinding(View root, Object[] bindings) {
      // Slot 2 becomes the PlayerView and slot 5 the RecyclerView, for example. Any view whose
      // class does not match its cast throws ClassCastException.
      super(
         null,
         root,
         (LinearLayoutCompat) bindings[11],
         (AppCompatImageView) bindings[1],
         (AppCompatImageView) bindings[10],
         (LinearLayoutCompat) bindings[8],
         (LinearLayoutCompat) bindings[7],
         (RecyclerView) bindings[5],
         (SFProW600TextView) bindings[12],
         (SFProW400TextView) bindings[9],
         (PlayerView) bindings[2]
      );
      // Every bit is set, so the binding already counts as pending before invalidateAll narrows
      // the flag to 1.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      // After the root's own tag is cleared, this stores the binding on the root view so it can be
      // found from it later.
      this.setRootTag(root);
      // Schedules the first rebind; until it runs, hasPendingBindings returns true.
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
      SparseIntArray ids = new SparseIntArray();
      indexByViewId = ids;
      // Keys are the view ids the walk looks for. The value is the slot in the bindings array
      // where the matching view is stored.
      ids.put(2131362172, 1);
      ids.put(2131362994, 2);
      ids.put(2131362881, 3);
      ids.put(2131362880, 4);
      ids.put(2131362700, 5);
      ids.put(2131362239, 6);
      ids.put(2131362238, 7);
      ids.put(2131362237, 8);
      ids.put(2131362961, 9);
      ids.put(2131362185, 10);
      ids.put(2131361964, 11);
      ids.put(2131362934, 12);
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
