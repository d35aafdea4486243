/*
 * Binds one store product to a list row, choosing between a trial layout and a normal price
 * layout. bind reads price, title, description and trial data from the item, shows exactly one of
 * the two layouts and fills its texts. It then sets the best-offer badges from a global flag.
 * Titles compared in lower case, such as weekly and lifetime, pick default descriptions, highlight
 * styling and the badge.
 */
package app.store

import com.misalio.syrirel.R

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.config.AppConstants
import app.databinding.StoreItemBinding
import app.zennoto.ui.BaseDeviceViewHolder
import app.syrirel.ui.PodDeviceAdapter
import com.misalio.core.data.ZennoToItemDetail

class ZennoToItemViewHolder(
    val adapter: PodDeviceAdapter,
    val binding: StoreItemBinding
) : BaseDeviceViewHolder(binding) {

    /**
     * item must be a ZennoToItemDetail; a null or any other type throws at the cast.
     */
    override fun bind(position: Int, item: Any?) {
        val detail = item as ZennoToItemDetail
        val formattedPrice = detail.formattedPrice
        val itemTitle = detail.itemTitle
        var itemDescription = detail.itemDescription ?: ""
        // Below, only whether this is null matters: it is non-null for a trial item with a
        // non-empty period.
        val trialPeriod = if (detail.isTrialItem && detail.freeTrialPeriod.length > 0) detail.freeTrialPeriod else null
        val isInApp = detail.purchasesWithProductDetails.productDetails.productType == "inapp"
        // Only subscriptions with a trial period get the trial layout
        val showTrial = !isInApp && trialPeriod != null
        val context = itemView.context

        binding.lnItemTrial.visibility = if (showTrial) View.VISIBLE else View.GONE
        val lnItemNormal = binding.lnItemNormal
        lnItemNormal.visibility = if (!showTrial) View.VISIBLE else View.GONE

        if (showTrial) {
            val weeklyPrice = formattedPrice + "/week"
            val text = context.getString(R.string.price_per_week, weeklyPrice)
            val spannable = SpannableString(text)
            // With a price of 4.99, weeklyPrice is 4.99/week, and the span starts at its first
            // index in the formatted text and runs for its length. This needs the price_per_week
            // text to contain the argument unchanged, since indexOf returns -1 otherwise.
            val start = text.indexOf(weeklyPrice)
            val end = weeklyPrice.length + start
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = ContextCompat.getColor(context, R.color.white)
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.trialText.text = spannable
        } else {
            val priceText = binding.priceText
            priceText.text = formattedPrice
            if (itemDescription.length == 0) {
                // A blank description falls back by title: Lifetime gives One-time payment, and
                // every other title gets the auto-renew text.
                itemDescription = if (itemTitle.lowercase() == "lifetime") "One-time payment" else "Auto renew. Cancel anytime."
            }
            val descriptionText = binding.descriptionText
            descriptionText.text = itemDescription
            val titleText = binding.titleText
            titleText.text = itemTitle
            if (itemTitle.lowercase() == "weekly") {
                lnItemNormal.setBackgroundResource(R.drawable.store_item_bg_272)
                priceText.setTextColor(ContextCompat.getColor(context, R.color.white))
                descriptionText.setTextColor(ContextCompat.getColor(context, R.color.white))
                titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        // With bestOffer false, the trial badge shows on every row, and a weekly row without the
        // trial layout also shows the plain badge.
        val bestOffer = AppConstants.bestOffer.value as Boolean
        binding.lnBestOfferTrial.visibility = if (!bestOffer) View.VISIBLE else View.GONE
        val title = itemTitle.lowercase()
        // The best offer badge marks the lifetime item, or the weekly item when no trial is shown
        binding.lnBestOffer.visibility =
            if ((bestOffer && title == "lifetime") || (!bestOffer && title == "weekly" && !showTrial)) View.VISIBLE else View.GONE
    }
}
