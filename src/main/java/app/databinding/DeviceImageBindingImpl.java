/*
 * Finds the views of a device image layout by id, casts them and hands eight of them to
 * DeviceImageBinding, then tracks whether a rebind is pending. VIEW_IDS maps each id to a slot in
 * the array from mapBindings, and the constructor reads the slots by index. One dirty flag,
 * guarded by the instance lock, is set by invalidateAll and cleared by executeBindings.
 * executeBindings binds nothing because the binding takes no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class DeviceImageBindingImpl extends DeviceImageBinding {
	/**
	 * These ids fill slots 1 to 16, so mapBindings is asked for 17 entries and slot 0 is left for
	 * the root.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * -1 makes hasPendingBindings true from construction.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(2131362210, 1);
		VIEW_IDS.put(2131362172, 2);
		VIEW_IDS.put(2131362242, 3);
		VIEW_IDS.put(2131362852, 4);
		VIEW_IDS.put(2131362299, 5);
		VIEW_IDS.put(2131362218, 6);
		VIEW_IDS.put(2131362927, 7);
		VIEW_IDS.put(2131362168, 8);
		VIEW_IDS.put(2131362164, 9);
		VIEW_IDS.put(2131362171, 10);
		VIEW_IDS.put(2131362167, 11);
		VIEW_IDS.put(2131362893, 12);
		VIEW_IDS.put(2131362163, 13);
		VIEW_IDS.put(2131362869, 14);
		VIEW_IDS.put(2131362170, 15);
		VIEW_IDS.put(2131362917, 16);
	}

	public DeviceImageBindingImpl(View root) {
		this(root, mapBindings(null, root, 17, null, VIEW_IDS));
	}

	private DeviceImageBindingImpl(View root, Object[] views) {
		// Slot order is not field order. Slot 2 must be a ShapeableImageView and slot 6 an
		// ImageView, or the cast throws ClassCastException.
		super(null, root, (ShapeableImageView) views[2],
				(ImageView) views[6],
				(LinearLayout) views[5], (TextView) views[4],
				(TextView) views[14], (TextView) views[12],
				(TextView) views[16], (TextView) views[7]);
		// Checks the types of the views that have no field
		ImageView.class.cast(views[13]);
		ImageView.class.cast(views[9]);
		ImageView.class.cast(views[11]);
		ImageView.class.cast(views[8]);
		ImageView.class.cast(views[15]);
		ImageView.class.cast(views[10]);
		AppCompatImageView.class.cast(views[1]);
		LinearLayout.class.cast(views[3]);
		ConstraintLayout rootLayout = (ConstraintLayout) views[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True until executeBindings clears the flags.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets the flag under the lock, and requestRebind runs outside it.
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
