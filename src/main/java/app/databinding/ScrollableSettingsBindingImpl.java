/*
 * Binds a scrolling settings layout, whose root is a NestedScrollView, to StatsGridBinding's six
 * caption fields. mapBindings fills eleven slots from VIEW_IDS. Six slots become captions, four
 * more are only type-checked, and the root is tagged with this binding. The dirty flag is set by
 * invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;

public final class ScrollableSettingsBindingImpl extends StatsGridBinding {
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(2131362306, 1);
		VIEW_IDS.put(2131362942, 2);
		VIEW_IDS.put(2131362943, 3);
		VIEW_IDS.put(2131362311, 4);
		VIEW_IDS.put(2131362949, 5);
		VIEW_IDS.put(2131362953, 6);
		VIEW_IDS.put(2131362951, 7);
		VIEW_IDS.put(2131362952, 8);
		VIEW_IDS.put(2131362308, 9);
		VIEW_IDS.put(2131362946, 10);
	}

	public ScrollableSettingsBindingImpl(View root) {
		this(root, mapBindings(null, root, 11, null, VIEW_IDS));
	}

	private ScrollableSettingsBindingImpl(View root, Object[] views) {
		// Slots 2, 10, 5, 7, 8 and 6 go to the fifth, first, fourth, second, sixth and third
		// captions, following the parameter order.
		super(null, root, (SFProW400TextView) views[2],
				(SFProW400TextView) views[10],
				(SFProW400TextView) views[5],
				(SFProW400TextView) views[7],
				(SFProW400TextView) views[8],
				(SFProW400TextView) views[6]);
		// Checks the types of the views that have no field
		LinearLayoutCompat.class.cast(views[1]);
		LinearLayoutCompat.class.cast(views[9]);
		LinearLayoutCompat.class.cast(views[4]);
		SFProW400TextView.class.cast(views[3]);
		// Unlike the other bindings in this package, this layout's root must be a
		// NestedScrollView, or the cast throws.
		NestedScrollView rootLayout = (NestedScrollView) views[0];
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
		synchronized (this) {
			// Sets the flag under the lock, and requestRebind is called outside it.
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
		// Rejects every variable id.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
