package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Holds the views of the find-my-earbuds sound dialog, in the order its layout binding passes them.
 */
public abstract class SoundDialogBinding extends ViewDataBinding {

	public final AppCompatImageView ivClose;

	public final AppCompatImageView firstImageView;

	public final AppCompatImageView secondImageView;

	public final AppCompatImageView thirdImageView;

	public final LinearLayoutCompat lnButton;

	public final LinearLayoutCompat lnStopSound;

	public final SFProW400TextView detailView;

	public final SFProW600TextView labelView;

	public SoundDialogBinding(Object _bindingComponent, View _root, AppCompatImageView ivClose, AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, LinearLayoutCompat lnButton, LinearLayoutCompat lnStopSound, SFProW400TextView detailView, SFProW600TextView labelView) {
		super(_bindingComponent, _root, 0);
		this.ivClose = ivClose;
		this.firstImageView = firstImageView;
		this.secondImageView = secondImageView;
		this.thirdImageView = thirdImageView;
		this.lnButton = lnButton;
		this.lnStopSound = lnStopSound;
		this.detailView = detailView;
		this.labelView = labelView;
	}
}
