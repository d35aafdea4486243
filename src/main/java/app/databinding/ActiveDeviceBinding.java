/*
 * Declares the typed view references for a device layout: five images, one row container, a title,
 * a subtitle, and left, right and case battery texts. A subclass finds the views and passes them
 * to the constructor. The constructor gives ViewDataBinding the root and binding component with
 * zero observable local fields, then stores each view once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActiveDeviceBinding extends ViewDataBinding {

	public final AppCompatImageView badgeIcon;

	public final AppCompatImageView batteryIcon;

	public final AppCompatImageView caseIcon;

	public final LinearLayoutCompat batteryRow;

	public final SFProW400TextView caseBatteryText;

	public final AppCompatImageView deviceIcon;

	public final SFProW400TextView leftBatteryText;

	public final SFProW400TextView rightBatteryText;

	public final AppCompatImageView statusIcon;

	public final SFProW400TextView subtitleText;

	public final SFProW600TextView titleText;

	/**
	 * Parameter order differs from field declaration order. A subclass must pass the five images
	 * first, then the row, the title, and the four SFProW400TextView texts, ending with
	 * caseBatteryText.
	 */
	public ActiveDeviceBinding(Object _bindingComponent, View _root, AppCompatImageView badgeIcon,
			AppCompatImageView batteryIcon, AppCompatImageView caseIcon, AppCompatImageView deviceIcon,
			AppCompatImageView statusIcon, LinearLayoutCompat batteryRow, SFProW600TextView titleText,
			SFProW400TextView subtitleText, SFProW400TextView leftBatteryText, SFProW400TextView rightBatteryText,
			SFProW400TextView caseBatteryText) {
		super(_bindingComponent, _root, 0);
		this.badgeIcon = badgeIcon;
		this.batteryIcon = batteryIcon;
		this.caseIcon = caseIcon;
		this.deviceIcon = deviceIcon;
		this.statusIcon = statusIcon;
		this.batteryRow = batteryRow;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.leftBatteryText = leftBatteryText;
		this.rightBatteryText = rightBatteryText;
		this.caseBatteryText = caseBatteryText;
	}
}
