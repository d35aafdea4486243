/*
 * Concrete binding for a pager screen whose views, including a dots indicator, three Switches, a
 * RecyclerView and a ViewPager2, are supplied by the caller and forwarded in order to the
 * superclass constructor. Beyond that it keeps only a dirty flag under the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. It declares no variables, so setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingPagerBinding extends PagerSwitchBinding {

    public static final SparseIntArray viewIdToIndex;
    /**
     * Zero until invalidateAll runs, since the constructor does not set it; any non-zero value
     * means a binding pass is pending.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362993, 1);
        viewIdToIndex.put(2131362017, 2);
        viewIdToIndex.put(2131362962, 3);
        viewIdToIndex.put(2131362703, 4);
        viewIdToIndex.put(2131362583, 5);
        viewIdToIndex.put(2131362857, 6);
        viewIdToIndex.put(2131362246, 7);
        viewIdToIndex.put(2131362296, 8);
        viewIdToIndex.put(2131362788, 9);
        viewIdToIndex.put(2131362298, 10);
        viewIdToIndex.put(2131362790, 11);
        viewIdToIndex.put(2131362271, 12);
        viewIdToIndex.put(2131362786, 13);
        viewIdToIndex.put(2131362914, 14);
    }

    /**
     * Eleven views in a fixed order. Several share a type (three LinearLayoutCompat, three
     * Switch), so a misordered call still compiles and binds the wrong view to a field.
     */
    public OnboardingPagerBinding(Object dataBindingComponent, View view, 
            DotsIndicator pagerIndicator, 
            LinearLayoutCompat contentMain, 
            LinearLayoutCompat sectionMain, 
            LinearLayoutCompat sectionFooter, 
            FrameLayout contentContainer, 
            RecyclerView contentList, 
            Switch settingGroupOne, 
            Switch settingGroupTwo, 
            Switch settingGroupThree, 
            SFProW600TextView titleText, 
            ViewPager2 pagePager) {
        super(dataBindingComponent, view, pagerIndicator, contentMain, sectionMain, sectionFooter, 
                contentContainer, contentList, settingGroupOne, settingGroupTwo, settingGroupThree, 
                titleText, pagePager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the data binding framework that this binding has no variable with
        // that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
