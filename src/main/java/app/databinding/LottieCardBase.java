package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Holds the views of the fix-connection-issues dialog.
 */
public abstract class LottieCardBase extends ViewDataBinding {

	public final AppCompatImageView ivClose;

	public final LinearLayoutCompat firstLayout;

	public final LinearLayoutCompat secondLayout;

	public final LottieAnimationView firstAnimation;

	public final LottieAnimationView secondAnimation;

	public final LottieAnimationView thirdAnimation;

	public final SFProW600TextView titleText;

	public final SFProW400TextView subtitleText;

	/**
	 * The three Lottie views share a type, and so do the two layouts, so argument position alone
	 * decides which field each one gets.
	 */
	public LottieCardBase(Object _bindingComponent, View _root, AppCompatImageView ivClose, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout, LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, LottieAnimationView thirdAnimation, SFProW600TextView titleText, SFProW400TextView subtitleText) {
		// A local field count of 0 means the base binding watches no observable fields.
		super(_bindingComponent, _root, 0);
		this.ivClose = ivClose;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.firstAnimation = firstAnimation;
		this.secondAnimation = secondAnimation;
		this.thirdAnimation = thirdAnimation;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
