/*
 * Concrete card binding that maps its views from an inflated root. mapBindings fills a twelve-slot
 * array, and the private constructor casts eight of those slots into the superclass, clears the
 * root's tag, attaches the binding to the root and marks it dirty. From then on a dirty flag under
 * the instance lock tracks whether a binding pass is pending; the binding accepts no variables and
 * ignores field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class LottieCardBinding extends LottieCardBase {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362185, 1);
        viewIdToIndex.put(2131362963, 2);
        viewIdToIndex.put(2131362290, 3);
        viewIdToIndex.put(2131362322, 4);
        viewIdToIndex.put(2131362323, 5);
        viewIdToIndex.put(2131362915, 6);
        viewIdToIndex.put(2131362916, 7);
        viewIdToIndex.put(2131362273, 8);
        viewIdToIndex.put(2131362321, 9);
        viewIdToIndex.put(2131362936, 10);
        viewIdToIndex.put(2131362938, 11);
    }

    public LottieCardBinding(View root) {
        // Twelve is eleven mapped ids plus the root slot. If an entry with index 12 or higher were
        // added to the table without raising this count, mapBindings would write past the end of
        // the array.
        this(root, mapBindings(null, root, 12, null, viewIdToIndex));
    }

    // Index 0 of the mapped views is the layout root.
    private LottieCardBinding(View root, Object[] bindings) {
        // Slots 9, 4 and 5 hold the three animation views, and slots 8 and 3 the two
        // LinearLayoutCompat containers. The superclass receives them in the order listed here,
        // not in slot order.
        super(null, root, (AppCompatImageView) bindings[1]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[3]
                , (LottieAnimationView) bindings[9]
                , (LottieAnimationView) bindings[4]
                , (LottieAnimationView) bindings[5]
                , (SFProW600TextView) bindings[6]
                , (SFProW400TextView) bindings[7]);
        // -1 sets every bit, but invalidateAll below overwrites it with 1 before the constructor
        // returns.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
