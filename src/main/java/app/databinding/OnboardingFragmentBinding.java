/*
 * Binds an onboarding screen. The public constructor gathers five views by id through sIdMap, and
 * the private one passes them, out of slot order, to BaseOnboardingBinding. The binding is then
 * marked dirty and a rebind is requested; executeBindings just clears the flag, because no
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding;

public final class OnboardingFragmentBinding extends BaseOnboardingBinding {

    public long mDirtyFlags;

    /**
     * A slot whose id is missing from the inflated view comes back null and is passed on as a null
     * field.
     */
    public OnboardingFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sIdMap));
    }

    private OnboardingFragmentBinding(View view, Object[] bindings) {
        // The count is 6: the root plus ids 1 to 5.
        // Slots are read out of index order (4, 3, 2, 5, 1) to match the base constructor order
        // indicator, title, subtitle, caption, pager.
        super(null, view, (DotsIndicator) bindings[4], (SFProW400TextView) bindings[3], (SFProW600TextView) bindings[2], (SFProW600TextView) bindings[5], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so later lookups from the view return it.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Five ids mapped to slots 1 to 5.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();

    static {
        sIdMap.put(2131362989, 1);
        sIdMap.put(2131362866, 2);
        sIdMap.put(2131362865, 3);
        sIdMap.put(2131362017, 4);
        sIdMap.put(2131362872, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock, then schedules the rebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
