/*
 * Locates six views of a device row through VIEW_IDS and passes them to DeviceRowBinding. It keeps
 * one dirty flag, which invalidateAll sets and executeBindings clears under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class DeviceRowBindingImpl extends DeviceRowBinding {
	/**
	 * Six ids fill slots 1 to 6, so mapBindings below is asked for 7 slots including the root.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(2131362963, 1);
		VIEW_IDS.put(2131362162, 2);
		VIEW_IDS.put(2131362891, 3);
		VIEW_IDS.put(2131362902, 4);
		VIEW_IDS.put(2131362278, 5);
		VIEW_IDS.put(2131362888, 6);
	}

	public DeviceRowBindingImpl(View root) {
		this(root, mapBindings(null, root, 7, null, VIEW_IDS));
	}

	private DeviceRowBindingImpl(View root, Object[] views) {
		// Slot numbers follow VIEW_IDS, not the parameter list. For example, rightLabel comes from
		// slot 1 and titleText from slot 6.
		super(null, root, (AppCompatImageView) views[2],
				(LinearLayoutCompat) views[5],
				(SFProW600TextView) views[6],
				(SFProW400TextView) views[3],
				(SFProW600TextView) views[4],
				(SFProW600TextView) views[1]);
		ConstraintLayout rootLayout = (ConstraintLayout) views[0];
		// Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
		// on the root.
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true until executeBindings clears the flags.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets the dirty flag under the lock before calling requestRebind, which runs unlocked.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		// Resets the flags to 0 so that hasPendingBindings returns false.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This binding has no variables, so every id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
