package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;

/**
 * Holds the views of one product row of the in-app store.
 */
public abstract class StoreItemBinding extends ViewDataBinding {

	public final LinearLayoutCompat lnBestOffer;

	public final LinearLayoutCompat lnBestOfferTrial;

	public final LinearLayoutCompat lnItemNormal;

	/**
	 * Typed ConstraintLayout, unlike the three LinearLayoutCompat rows.
	 */
	public final ConstraintLayout lnItemTrial;

	public final SFProW600TextView descriptionText;

	public final SFProW400TextView priceText;

	public final SFProW600TextView titleText;

	public final SFProW400TextView trialText;

	/**
	 * descriptionText and titleText are both SFProW600, and priceText and trialText are both
	 * SFProW400, so swapped arguments compile and land in the wrong fields.
	 */
	public StoreItemBinding(Object _bindingComponent, View _root, LinearLayoutCompat lnBestOffer, LinearLayoutCompat lnBestOfferTrial, LinearLayoutCompat lnItemNormal, ConstraintLayout lnItemTrial, SFProW600TextView descriptionText, SFProW400TextView priceText, SFProW600TextView titleText, SFProW400TextView trialText) {
		super(_bindingComponent, _root, 0);
		this.lnBestOffer = lnBestOffer;
		this.lnBestOfferTrial = lnBestOfferTrial;
		this.lnItemNormal = lnItemNormal;
		this.lnItemTrial = lnItemTrial;
		this.descriptionText = descriptionText;
		this.priceText = priceText;
		this.titleText = titleText;
		this.trialText = trialText;
	}
}
