package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Holds the views of the play-sound dialog: close, the pictures, the retry and stop buttons and
 * the texts.
 */
public abstract class SoundDialogBinding extends ViewDataBinding {

	public final AppCompatImageView ivClose;

	public final AppCompatImageView ivLeftPod;

	public final AppCompatImageView ivRightPod;

	public final AppCompatImageView ivCase;

	public final LinearLayoutCompat lnButton;

	public final LinearLayoutCompat lnStopSound;

	public final SFProW400TextView tvDescription;

	public final SFProW600TextView tvStatus;

	/**
	 * Four images share a type, and so do the two layouts. FragmentFindMyAirpodsDialogBinding
	 * passes views by slot in this order, so reordering these parameters changes which view each
	 * field gets.
	 */
	public SoundDialogBinding(Object _bindingComponent, View _root, AppCompatImageView ivClose,
			AppCompatImageView ivLeftPod, AppCompatImageView ivRightPod, AppCompatImageView ivCase,
			LinearLayoutCompat lnButton, LinearLayoutCompat lnStopSound, SFProW400TextView tvDescription,
			SFProW600TextView tvStatus) {
		super(_bindingComponent, _root, 0);
		this.ivClose = ivClose;
		this.ivLeftPod = ivLeftPod;
		this.ivRightPod = ivRightPod;
		this.ivCase = ivCase;
		this.lnButton = lnButton;
		this.lnStopSound = lnStopSound;
		this.tvDescription = tvDescription;
		this.tvStatus = tvStatus;
	}
}
