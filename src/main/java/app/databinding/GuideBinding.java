/*
 * Builds the concrete binding for the guide layout from a root view. mapBindings collects the root
 * and the id-tagged children into an array, and the private constructor casts chosen slots into
 * the base-class fields. It then clears the root tag, registers the binding on the root and
 * requests a first rebind. There are no variables or watched fields, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.GuideTabBar;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class GuideBinding extends GuideBaseBinding {
    // Maps layout view ids to their slot in the bindings array.
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits set at start, so the binding reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public GuideBinding(View view) {
        // The array has six slots: slot 0 holds the root and slots 1 to 5 come from viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    private GuideBinding(View view, Object[] bindings) {
        // Slot 3 becomes guideTabBar, slot 2 the animation view, slot 1 the title and slot 5 the
        // pager. A cast throws ClassCastException if the layout holds a different view type at
        // that id.
        super(null, view, (GuideTabBar)bindings[3],
                (LottieAnimationView)bindings[2],
                (SFProW600TextView)bindings[1],
                (ViewPager2)bindings[5]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Attaches to the root before invalidateAll() requests the first pass.
        this.setRootTag(view);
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
        synchronized (this) {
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
        viewIds.put(2131362898, 1);
        viewIds.put(2131362326, 2);
        viewIds.put(2131362124, 3);
        viewIds.put(2131362670, 4);
        viewIds.put(2131362990, 5);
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
