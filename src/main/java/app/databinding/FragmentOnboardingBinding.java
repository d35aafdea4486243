package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import binding.ViewBinding;

public final class FragmentOnboardingBinding extends PlayerViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings stays true until clearDirtyFlags resets it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362994, 1);

        sViewsWithIds.put(2131362209, 2);
    }

    public FragmentOnboardingBinding(View root) {
        // Three slots: the root at 0, then the two mapped ids at 1 and 2.
        this(root, ViewBinding.mapBindings(root, 3, null, sViewsWithIds));

    }

    private FragmentOnboardingBinding(View root, Object[] bindings) {
        // The base constructor takes the image view first, so slot 2 is passed before slot 1.
        super(null, root, (AppCompatImageView) bindings[2]
            , (PlayerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        scheduleRebind();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
