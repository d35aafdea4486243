/*
 * Stores final references to a device row's icon, battery row, title, subtitle, and left and right
 * labels. The constructor forwards the root and binding component to ViewDataBinding with zero
 * observable local fields, then assigns each view once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceRowBinding extends ViewDataBinding {

	public final LinearLayoutCompat batteryRow;

	public final AppCompatImageView iconImage;

	public final SFProW600TextView leftLabel;

	public final SFProW600TextView rightLabel;

	public final SFProW400TextView subtitleText;

	public final SFProW600TextView titleText;

	/**
	 * A subclass passes the icon and the battery row first, then the four texts in this order.
	 */
	public DeviceRowBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
			LinearLayoutCompat batteryRow, SFProW600TextView titleText, SFProW400TextView subtitleText,
			SFProW600TextView leftLabel, SFProW600TextView rightLabel) {
		super(_bindingComponent, _root, 0);
		this.iconImage = iconImage;
		this.batteryRow = batteryRow;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.leftLabel = leftLabel;
		this.rightLabel = rightLabel;
	}
}
