/*
 * Concrete selector binding that finds its own views. mapBindings fills a ten-slot array from the
 * root, and the private constructor casts seven slots into the superclass fields, clears the
 * root's tag, attaches the binding to the root and marks it dirty. Afterwards a dirty flag under
 * the instance lock tracks whether a binding pass is pending; no variables or field changes are
 * handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectorItemBinding extends SelectorBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362185, 1);
        viewIdToIndex.put(2131362963, 2);
        viewIdToIndex.put(2131362316, 3);
        viewIdToIndex.put(2131362875, 4);
        viewIdToIndex.put(2131362678, 5);
        viewIdToIndex.put(2131362317, 6);
        viewIdToIndex.put(2131362679, 7);
        viewIdToIndex.put(2131362244, 8);
        viewIdToIndex.put(2131362673, 9);
    }

    public SelectorItemBinding(View root) {
        // Ten slots: nine mapped ids plus slot 0 for the root.
        this(root, mapBindings(null, root, 10, null, viewIdToIndex));
    }

    // Index 0 of the mapped views is the layout root.
    private SelectorItemBinding(View root, Object[] bindings) {
        // Slot to field: 1 to anotherGiver1, 8 to box, 3 to box1, 6 to box2, 9 to rb, 5 to rb1 and
        // 7 to rb2. Any slot whose view is missing from the tree leaves that field null.
        super(null, root, (AppCompatImageView) bindings[1]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (AppCompatRadioButton) bindings[9]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[7]);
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
