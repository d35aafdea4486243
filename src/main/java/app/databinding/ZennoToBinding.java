package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Holds the views of the in-app store screen.
 */
public abstract class ZennoToBinding extends ViewDataBinding {

	public final LinearLayoutCompat clStartFreeTrial;

	public final AppCompatImageView videoPlaceholder;

	public final AppCompatImageView ivClose;

	public final LinearLayoutCompat llPrivacyPolicy;

	public final LinearLayoutCompat llTermsConditions;

	public final RecyclerView rvDs;

	public final SFProW600TextView tvDescription;

	public final SFProW400TextView tvStartFreeTrial;

	/**
	 * The binding only holds this Media3 PlayerView; attaching a player is left to the caller.
	 */
	public final PlayerView vv;

	/**
	 * videoPlaceholder and ivClose share a type, as do the three LinearLayoutCompat views, so
	 * argument position alone decides each field.
	 */
	public ZennoToBinding(Object _bindingComponent, View _root, LinearLayoutCompat clStartFreeTrial, AppCompatImageView videoPlaceholder, AppCompatImageView ivClose, LinearLayoutCompat llPrivacyPolicy, LinearLayoutCompat llTermsConditions, RecyclerView rvDs, SFProW600TextView tvDescription, SFProW400TextView tvStartFreeTrial, PlayerView vv) {
		super(_bindingComponent, _root, 0);
		this.clStartFreeTrial = clStartFreeTrial;
		this.videoPlaceholder = videoPlaceholder;
		this.ivClose = ivClose;
		this.llPrivacyPolicy = llPrivacyPolicy;
		this.llTermsConditions = llTermsConditions;
		this.rvDs = rvDs;
		this.tvDescription = tvDescription;
		this.tvStartFreeTrial = tvStartFreeTrial;
		this.vv = vv;
	}
}
