/*
 * Concrete binding for the layout described by MainBaseBinding. Unlike the other concrete bindings
 * here, it has no View-taking constructor. Callers pass every view already found, and the
 * constructor forwards them unchanged without clearing tags, registering the root or calling
 * invalidateAll. dirtyFlags moves between 0 and 1 through invalidateAll and executeBindings.
 * setVariable and onFieldChange turn everything down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public final class MainBinding extends MainBaseBinding {
    // Maps layout view ids to their slot in the bindings array.
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() sets bit 1.
     */
    public long dirtyFlags;

    /**
     * Clears every dirty bit; there are no bound expressions to re-evaluate, so this is the whole
     * pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same monitor as the writes in executeBindings and invalidateAll, so a reader
     * on another thread sees a consistent value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets exactly bit 1 rather than all bits. It then calls requestRebind outside the
     * synchronized block, so the superclass schedules the pass without this lock held.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        // Fills 32 entries once, when the class loads, mapping ids to slots 1 through 32; slot 0
        // is not assigned.
        viewIds = new SparseIntArray();
        viewIds.put(2131362174, 1);
        viewIds.put(2131362261, 2);
        viewIds.put(2131362217, 3);
        viewIds.put(2131362208, 4);
        viewIds.put(2131362875, 5);
        viewIds.put(2131362876, 6);
        viewIds.put(2131362218, 7);
        viewIds.put(2131362927, 8);
        viewIds.put(2131362260, 9);
        viewIds.put(2131362166, 10);
        viewIds.put(2131362162, 11);
        viewIds.put(2131362169, 12);
        viewIds.put(2131362259, 13);
        viewIds.put(2131362189, 14);
        viewIds.put(2131362191, 15);
        viewIds.put(2131362178, 16);
        viewIds.put(2131362860, 17);
        viewIds.put(2131362182, 18);
        viewIds.put(2131362176, 19);
        viewIds.put(2131362859, 20);
        viewIds.put(2131362212, 21);
        viewIds.put(2131362190, 22);
        viewIds.put(2131362180, 23);
        viewIds.put(2131362862, 24);
        viewIds.put(2131362304, 25);
        viewIds.put(2131362220, 26);
        viewIds.put(2131362936, 27);
        viewIds.put(2131362267, 28);
        viewIds.put(2131362173, 29);
        viewIds.put(2131362187, 30);
        viewIds.put(2131362885, 31);
        viewIds.put(2131362196, 32);
    }

    /**
     * Forwards all views in the base-class order. A binding built this way starts with dirtyFlags
     * 0 and no rebind requested.
     */
    public MainBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3,
            ShapeableImageView shapeImage1, ShapeableImageView shapeImage2,
            AppCompatImageView image4, AppCompatImageView image5, AppCompatImageView image6,
            AppCompatImageView image7, AppCompatImageView image8, AppCompatImageView image9,
            AppCompatImageView image10, AppCompatImageView image11, AppCompatImageView image12,
            AppCompatImageView image13, AppCompatImageView image14, AppCompatImageView image15,
            AppCompatImageView image16, AppCompatImageView image17, ConstraintLayout innerLayout,
            LinearLayoutCompat listRow, SFProW700TextView headerText1, SFProW700TextView headerText2,
            SFProW700TextView headerText3, SFProW600TextView labelText, SFProW400TextView detailText,
            SFProW600TextView captionText, SFProW700TextView footerText1, SFProW700TextView footerText2, View ivLock) {
        super(bindingComponent, root, rootLayout, image1, image2, image3, shapeImage1, shapeImage2,
                image4, image5, image6, image7, image8, image9, image10, image11, image12,
                image13, image14, image15, image16, image17, innerLayout, listRow, headerText1,
                headerText2, headerText3, labelText, detailText, captionText, footerText1, footerText2, ivLock);
    }

    /**
     * Returns false for every id, telling the caller the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
