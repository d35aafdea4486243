/*
 * Implements AnimatedTabsBinding for a layout whose root is a ConstraintLayout. mapBindings fills
 * five slots from VIEW_IDS. Slots 2 to 4 become the animation view, tab bar and pager, and slot 1
 * is only type-checked as an SFProW600TextView. A dirty flag under the instance lock then records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.StyleTabBar;

public final class LottieTabsBindingImpl extends AnimatedTabsBinding {
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * -1 means hasPendingBindings is true from construction.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(2131362958, 1);
		VIEW_IDS.put(2131362326, 2);
		VIEW_IDS.put(2131362776, 3);
		VIEW_IDS.put(2131362992, 4);
	}

	public LottieTabsBindingImpl(View root) {
		// Five slots are needed: the root at 0 plus the four ids in VIEW_IDS.
		this(root, mapBindings(null, root, 5, null, VIEW_IDS));
	}

	private LottieTabsBindingImpl(View root, Object[] views) {
		super(null, root, (LottieAnimationView) views[2],
				(StyleTabBar) views[3],
				(ViewPager2) views[4]);
		// Checks the type of the view that has no field
		SFProW600TextView.class.cast(views[1]);
		ConstraintLayout rootLayout = (ConstraintLayout) views[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		// True until executeBindings clears the flags.
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		// Sets the flag under the lock, then requestRebind runs without it.
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so clearing the flag is the whole job. hasPendingBindings then
			// returns false until invalidateAll runs again.
			mDirtyFlags = 0;
		}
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
