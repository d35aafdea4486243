/*
 * Groups the views of a device settings screen: one icon, four row containers and eight texts.
 * Seven of the texts are SFProW600TextView and one is SFProW400TextView. A subclass finds the
 * views and passes them to the constructor. The constructor gives ViewDataBinding the root, the
 * binding component and zero observable local fields, then stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceSettingsBinding extends ViewDataBinding {

	public final SFProW400TextView captionText;

	public final SFProW600TextView detailText;

	public final AppCompatImageView iconImage;

	public final SFProW600TextView footerText;

	public final SFProW600TextView hintText;

	public final LinearLayoutCompat fourthRow;

	public final LinearLayoutCompat secondRow;

	public final LinearLayoutCompat thirdRow;

	public final SFProW600TextView subtitleText;

	public final SFProW600TextView titleText;

	public final LinearLayoutCompat firstRow;

	public final SFProW600TextView statusText;

	public final SFProW600TextView valueText;

	/**
	 * Arguments of the same type can be swapped without any compile error. Only the order here
	 * decides which row or text each field receives, from firstRow to fourthRow and from titleText
	 * to footerText.
	 */
	public DeviceSettingsBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
			LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow,
			LinearLayoutCompat fourthRow, SFProW600TextView titleText, SFProW600TextView subtitleText,
			SFProW600TextView detailText, SFProW600TextView hintText, SFProW600TextView statusText,
			SFProW600TextView valueText, SFProW600TextView footerText, SFProW400TextView captionText) {
		super(_bindingComponent, _root, 0);
		this.iconImage = iconImage;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.fourthRow = fourthRow;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.hintText = hintText;
		this.statusText = statusText;
		this.valueText = valueText;
		this.footerText = footerText;
		this.captionText = captionText;
	}
}
