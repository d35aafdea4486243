package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Binds a section that keeps no view fields. Its views are only type-checked.
 */
public final class RecyclerSectionBindingImpl extends ViewBindingBase {
	/**
	 * Slots 1 to 4 hold child views, and slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * -1 keeps V true until S runs.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(2131362185, 1);
		VIEW_IDS.put(2131362963, 2);
		VIEW_IDS.put(2131362698, 3);
		VIEW_IDS.put(2131362284, 4);
	}

	public RecyclerSectionBindingImpl(View root) {
		// Super runs first with a field count of 0, and the view lookup follows it.
		super(root, 0, null);
		// The 5 is one more than the highest slot (4).
		Object[] views = Y(root, 5, null, VIEW_IDS);
		// Checks the types of the views that have no field
		AppCompatImageView.class.cast(views[1]);
		// A cast fails with ClassCastException if the layout's view type no longer matches.
		LinearLayoutCompat.class.cast(views[4]);
		RecyclerView.class.cast(views[3]);
		SFProW600TextView.class.cast(views[2]);
		ConstraintLayout rootLayout = (ConstraintLayout) views[0];
		// Clears the root's tag after the lookup.
		rootLayout.setTag(null);
		b0(root);
		W();
	}

	@Override
	public final boolean V() {
		synchronized (this) {
			// The lock guards the flags, and the result stays true until S.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void W() {
		synchronized (this) {
			// Sets the dirty flag under the lock, and Z follows outside it.
			mDirtyFlags = 1;
		}
		Z();
	}

	@Override
	public final void S() {
		// Clears the flags to 0.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
