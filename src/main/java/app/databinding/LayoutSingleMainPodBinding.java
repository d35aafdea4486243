/*
 * Binds a pod detail layout whose twenty views are resolved by the caller. All of them, plus the
 * binding component and root, are forwarded unchanged to PodDetailBaseBinding. The class itself
 * only keeps a dirty flag: invalidateAll sets bit 0 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. No variables or observable fields are
 * bound, so setVariable and onFieldChange always return false.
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

public final class LayoutSingleMainPodBinding extends PodDetailBaseBinding {

    /**
     * Maps 21 view ids to slots 1 through 21.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero and the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings until something requests one.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362174, 1);
        sViewsWithIds.put(2131362261, 2);
        sViewsWithIds.put(2131362217, 3);
        sViewsWithIds.put(2131362208, 4);
        sViewsWithIds.put(2131362875, 5);
        sViewsWithIds.put(2131362876, 6);
        sViewsWithIds.put(2131362218, 7);
        sViewsWithIds.put(2131362927, 8);
        sViewsWithIds.put(2131362260, 9);
        sViewsWithIds.put(2131362204, 10);
        sViewsWithIds.put(2131362259, 11);
        sViewsWithIds.put(2131362179, 12);
        sViewsWithIds.put(2131362861, 13);
        sViewsWithIds.put(2131362304, 14);
        sViewsWithIds.put(2131362220, 15);
        sViewsWithIds.put(2131362936, 16);
        sViewsWithIds.put(2131362267, 17);
        sViewsWithIds.put(2131362173, 18);
        sViewsWithIds.put(2131362187, 19);
        sViewsWithIds.put(2131362885, 20);
        sViewsWithIds.put(2131362196, 21);
    }

    /**
     * Unlike the other bindings here, this constructor receives its views already resolved instead
     * of scanning the root. It also does not call setRootTag or invalidateAll.
     */
    public LayoutSingleMainPodBinding(Object bindingComponent, View root, ConstraintLayout outerLayout,
            ShapeableImageView firstShapeImage, ShapeableImageView secondShapeImage,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
            AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, AppCompatImageView sixthIcon,
            AppCompatImageView seventhIcon, AppCompatImageView eighthIcon,
            ConstraintLayout innerLayout, LinearLayoutCompat linearLayout, SFProW700TextView firstBoldText,
            SFProW600TextView firstSemiBoldText, SFProW400TextView regularText, SFProW600TextView secondSemiBoldText,
            SFProW700TextView secondBoldText, SFProW700TextView thirdBoldText, View ivLock) {
        // Arguments are passed in the same order they are received, so the superclass order must
        // match this parameter list exactly.
        super(bindingComponent, root, outerLayout, firstShapeImage, secondShapeImage, firstIcon, secondIcon,
                thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, eighthIcon, innerLayout, linearLayout,
                firstBoldText, firstSemiBoldText, regularText, secondSemiBoldText, secondBoldText, thirdBoldText, ivLock);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays false on a new instance because mDirtyFlags starts at zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 1 is the only way this class makes the flag nonzero; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets to zero, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, since this binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }
}
