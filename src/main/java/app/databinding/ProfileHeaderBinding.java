/*
 * Keeps final references to a profile header's six icons, a Lottie loading animation and five
 * texts. Three of the texts are SFProW700TextView and two are SFProW600TextView. The constructor
 * passes the root and binding component to ViewDataBinding with zero observable local fields and
 * stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

	public final AppCompatImageView badgeIcon;

	public final AppCompatImageView bottomIcon;

	public final AppCompatImageView centerIcon;

	public final SFProW600TextView footerText;

	public final SFProW700TextView headingText;

	public final LottieAnimationView loadingAnimation;

	public final SFProW600TextView noteText;

	public final AppCompatImageView leftIcon;

	public final SFProW700TextView titleText;

	public final SFProW700TextView summaryText;

	public final AppCompatImageView rightIcon;

	public final AppCompatImageView topIcon;

	/**
	 * A subclass must give the six icons in badge, bottom, center, left, right, top order. Then
	 * come the animation, the three SFProW700TextView texts and the two SFProW600TextView texts.
	 * Same-typed views swapped here land in the wrong field without error.
	 */
	public ProfileHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView badgeIcon,
			AppCompatImageView bottomIcon, AppCompatImageView centerIcon, AppCompatImageView leftIcon,
			AppCompatImageView rightIcon, AppCompatImageView topIcon, LottieAnimationView loadingAnimation,
			SFProW700TextView headingText, SFProW700TextView titleText, SFProW700TextView summaryText,
			SFProW600TextView footerText, SFProW600TextView noteText) {
		super(_bindingComponent, _root, 0);
		this.badgeIcon = badgeIcon;
		this.bottomIcon = bottomIcon;
		this.centerIcon = centerIcon;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.topIcon = topIcon;
		this.loadingAnimation = loadingAnimation;
		this.headingText = headingText;
		this.titleText = titleText;
		this.summaryText = summaryText;
		this.footerText = footerText;
		this.noteText = noteText;
	}
}
