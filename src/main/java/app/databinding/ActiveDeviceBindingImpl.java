package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Binds the active-device layout. Views are looked up by slot index rather than stored by id.
 */
public final class ActiveDeviceBindingImpl extends ActiveDeviceBinding {
	/**
	 * Maps each view id to a slot in the array returned by mapBindings. Slots 1 to 14 are used, and slot 0
	 * always holds the root.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at -1 so that hasPendingBindings reports dirty even before the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(2131362210, 1);
		VIEW_IDS.put(2131362172, 2);
		VIEW_IDS.put(2131361966, 3);
		VIEW_IDS.put(2131362852, 4);
		VIEW_IDS.put(2131362288, 5);
		VIEW_IDS.put(2131362194, 6);
		VIEW_IDS.put(2131362895, 7);
		VIEW_IDS.put(2131362215, 8);
		VIEW_IDS.put(2131362919, 9);
		VIEW_IDS.put(2131362183, 10);
		VIEW_IDS.put(2131362869, 11);
		VIEW_IDS.put(2131362299, 12);
		VIEW_IDS.put(2131362218, 13);
		VIEW_IDS.put(2131362927, 14);
	}

	public ActiveDeviceBindingImpl(View root) {
		// The 15 must stay one more than the highest slot used (14). Adding an id to VIEW_IDS
		// means raising it.
		this(root, mapBindings(null, root, 15, null, VIEW_IDS));
	}

	private ActiveDeviceBindingImpl(View root, Object[] views) {
		// Each argument's slot must match VIEW_IDS. For example, badgeIcon comes from slot 2 and
		// caseBatteryText from slot 14.
		super(null, root, (AppCompatImageView) views[2],
				(AppCompatImageView) views[10],
				(AppCompatImageView) views[6],
				(AppCompatImageView) views[8],
				(AppCompatImageView) views[13],
				(LinearLayoutCompat) views[12],
				(SFProW600TextView) views[4],
				(SFProW400TextView) views[11],
				(SFProW400TextView) views[7],
				(SFProW400TextView) views[9],
				(SFProW400TextView) views[14]);
		// Checks the types of the views that have no field
		ConstraintLayout.class.cast(views[3]);
		// These casts keep nothing, but a changed view type fails here with ClassCastException
		// instead of later.
		AppCompatImageView.class.cast(views[1]);
		LinearLayoutCompat.class.cast(views[5]);
		ConstraintLayout rootLayout = (ConstraintLayout) views[0];
		// Clears the root's tag after the lookup.
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Reads happen under the same lock as writes. The result is true until executeBindings resets the flags
		// to 0.
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Marks the binding dirty under the lock. requestRebind is then called outside the lock.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		// The only place the flags return to 0.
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
