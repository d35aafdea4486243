/*
 * Keeps final references to a header's icon, subtitle and title. The constructor assigns them
 * once, after giving ViewDataBinding the root, the binding component and zero observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

	public final AppCompatImageView iconImage;

	public final SFProW600TextView subtitleText;

	public final SFProW600TextView titleText;

	public CardHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
			SFProW600TextView subtitleText, SFProW600TextView titleText) {
		super(_bindingComponent, _root, 0);
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}
}
