/*
 * Builds the device settings binding from an inflated root. mapBindings collects the views whose
 * ids appear in VIEW_IDS, and the constructor casts them into DeviceSettingsBinding fields and
 * type-checks one more. The root is then tagged with this binding. Rebinds are tracked by one
 * dirty flag under the instance lock, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

public final class DeviceSettingsBindingImpl extends DeviceSettingsBinding {
	/**
	 * Fourteen ids fill slots 1 to 14, which is why mapBindings is asked for 15 entries.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(2131362185, 1);
		VIEW_IDS.put(2131362875, 2);
		VIEW_IDS.put(2131362935, 3);
		VIEW_IDS.put(2131362261, 4);
		VIEW_IDS.put(2131362277, 5);
		VIEW_IDS.put(2131362894, 6);
		VIEW_IDS.put(2131362302, 7);
		VIEW_IDS.put(2131362911, 8);
		VIEW_IDS.put(2131362292, 9);
		VIEW_IDS.put(2131362918, 10);
		VIEW_IDS.put(2131362254, 11);
		VIEW_IDS.put(2131362870, 12);
		VIEW_IDS.put(2131362929, 13);
		VIEW_IDS.put(2131362892, 14);
	}

	public DeviceSettingsBindingImpl(View root) {
		this(root, mapBindings(null, root, 15, null, VIEW_IDS));
	}

	private DeviceSettingsBindingImpl(View root, Object[] views) {
		// Slot 1 becomes iconImage, and slots 11, 5, 9 and 7 become the first to fourth rows. The
		// remaining slots fill the texts in parameter order, ending with slot 3 as captionText.
		super(null, root, (AppCompatImageView) views[1],
				(LinearLayoutCompat) views[11],
				(LinearLayoutCompat) views[5],
				(LinearLayoutCompat) views[9],
				(LinearLayoutCompat) views[7],
				(SFProW600TextView) views[12],
				(SFProW600TextView) views[2],
				(SFProW600TextView) views[14],
				(SFProW600TextView) views[6],
				(SFProW600TextView) views[8],
				(SFProW600TextView) views[10],
				(SFProW600TextView) views[13],
				(SFProW400TextView) views[3]);
		// Checks the type of the view that has no field
		LinearLayoutCompat.class.cast(views[4]);
		// Slot 0 holds the root and must be a ConstraintLayout here, or the cast throws.
		ConstraintLayout rootLayout = (ConstraintLayout) views[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Read under the lock, it returns true until executeBindings.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets the flag under the lock, and requestRebind follows unlocked.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		// Resets the flags so that hasPendingBindings returns false.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This binding has no variables, so it returns false for any id.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
