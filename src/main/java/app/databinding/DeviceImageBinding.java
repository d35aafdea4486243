package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the wide widget's preview that the settings screen recolours and hides.
 */
public abstract class DeviceImageBinding extends ViewDataBinding {

	public final ShapeableImageView badgeIcon;

	public final ImageView statusIcon;

	public final LinearLayout lnSignal;

	public final TextView tvAirpodsName;

	public final TextView signalText;

	public final TextView leftBatteryText;

	public final TextView rightBatteryText;

	public final TextView caseBatteryText;

	/**
	 * Signal text and three battery texts are all TextViews, so only argument position decides
	 * which field each one gets; swapped arguments still compile.
	 */
	public DeviceImageBinding(Object _bindingComponent, View _root, ShapeableImageView badgeIcon,
			ImageView statusIcon, LinearLayout lnSignal, TextView tvAirpodsName, TextView signalText,
			TextView leftBatteryText, TextView rightBatteryText, TextView caseBatteryText) {
		// A local field count of 0 means the base binding watches no observable fields for this
		// layout.
		super(_bindingComponent, _root, 0);
		this.badgeIcon = badgeIcon;
		this.statusIcon = statusIcon;
		this.lnSignal = lnSignal;
		this.tvAirpodsName = tvAirpodsName;
		this.signalText = signalText;
		this.leftBatteryText = leftBatteryText;
		this.rightBatteryText = rightBatteryText;
		this.caseBatteryText = caseBatteryText;
	}
}
