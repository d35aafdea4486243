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
	 * -1 keeps hasPendingBindings true until executeBindings runs.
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
		Object[] views = mapBindings(null, root, 5, null, VIEW_IDS);
		// Checks the types of the views that have no field
		AppCompatImageView.class.cast(views[1]);
		// A cast fails with ClassCastException if the layout's view type no longer matches.
		LinearLayoutCompat.class.cast(views[4]);
		RecyclerView.class.cast(views[3]);
		SFProW600TextView.class.cast(views[2]);
		ConstraintLayout rootLayout = (ConstraintLayout) views[0];
		// Clears the root's tag after the lookup.
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// The lock guards the flags, and the result stays true until executeBindings.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets the dirty flag under the lock, and requestRebind follows outside it.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		// Clears the flags to 0.
		synchronized (this) {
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
