/*
 * Creates the profile header binding from an inflated root. VIEW_IDS tells mapBindings which slot
 * each view id fills. The private constructor casts twelve slots into ProfileHeaderBinding fields,
 * type-checks two row containers, and then tags the root with this binding. One dirty flag, read
 * and written under the instance lock, marks a pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

public final class ProfileHeaderBindingImpl extends ProfileHeaderBinding {
	/**
	 * Fourteen ids map to slots 1 to 14, and mapBindings is asked for 15 entries to leave slot 0
	 * for the root.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * -1 keeps hasPendingBindings true until executeBindings is called.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(2131362912, 1);
		VIEW_IDS.put(2131362258, 2);
		VIEW_IDS.put(2131362216, 3);
		VIEW_IDS.put(2131362182, 4);
		VIEW_IDS.put(2131362195, 5);
		VIEW_IDS.put(2131362325, 6);
		VIEW_IDS.put(2131362256, 7);
		VIEW_IDS.put(2131362180, 8);
		VIEW_IDS.put(2131362862, 9);
		VIEW_IDS.put(2131362176, 10);
		VIEW_IDS.put(2131362869, 11);
		VIEW_IDS.put(2131362178, 12);
		VIEW_IDS.put(2131362860, 13);
		VIEW_IDS.put(2131362879, 14);
	}

	public ProfileHeaderBindingImpl(View root) {
		this(root, mapBindings(null, root, 15, null, VIEW_IDS));
	}

	private ProfileHeaderBindingImpl(View root, Object[] views) {
		// Slot numbers follow VIEW_IDS, not the parameter order. For example, badgeIcon takes slot
		// 10 and noteText takes slot 1.
		super(null, root, (AppCompatImageView) views[10],
				(AppCompatImageView) views[12],
				(AppCompatImageView) views[8],
				(AppCompatImageView) views[4],
				(AppCompatImageView) views[5],
				(AppCompatImageView) views[3],
				(LottieAnimationView) views[6],
				(SFProW700TextView) views[13],
				(SFProW700TextView) views[9],
				(SFProW700TextView) views[11],
				(SFProW600TextView) views[14],
				(SFProW600TextView) views[1]);
		// Checks the types of the views that have no field
		LinearLayoutCompat.class.cast(views[7]);
		LinearLayoutCompat.class.cast(views[2]);
		ConstraintLayout rootLayout = (ConstraintLayout) views[0];
		rootLayout.setTag(null);
		setRootTag(root);
		// Runs last, so the first rebind is requested only after every field and the root tag are
		// set.
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Read under the lock, it stays true until executeBindings.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets the flag under the lock, then calls requestRebind unlocked.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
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
