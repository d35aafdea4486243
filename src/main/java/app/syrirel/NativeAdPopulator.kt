/*
 * Binds a loaded native ad's assets into a NativeAdView inflated from a layout that holds the ad_
 * view ids. Each method first registers child views with the ad view, then fills text and image,
 * collapses views whose asset is null, and attaches the ad last. The media variant also registers
 * the media and star rating views; the plain variant leaves both as the layout set them.
 */
package app.syrirel

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.misalio.syrirel.R

object NativeAdPopulator {
    /**
     * Meant for layouts that contain ad_media and ad_stars; the casts below throw if headline,
     * body, call-to-action, icon or stars is missing or of another view type.
     */
    fun populateAdViewWithMedia(
        nativeAdView: NativeAdView,
        nativeAd: NativeAd
    ) {
        // Asset views are registered before the ad is attached at the end, which is the order the
        // SDK expects.
        nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
        nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)

        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        // With no media content the media view is left as it is.
        nativeAd.mediaContent?.let { nativeAdView.mediaView?.mediaContent = it }

        // A null asset sets its view to GONE so it takes no layout space; price, store and
        // advertiser views are never looked up here, so their safe calls act only if the ad view
        // already holds them.
        nativeAdView.bodyView?.visibility =
            if (nativeAd.body == null) View.GONE else View.VISIBLE
        nativeAdView.callToActionView?.visibility =
            if (nativeAd.callToAction == null) View.GONE else View.VISIBLE
        nativeAdView.iconView?.visibility =
            if (nativeAd.icon == null) View.GONE else View.VISIBLE
        nativeAdView.priceView?.visibility =
            if (nativeAd.price == null) View.GONE else View.VISIBLE
        nativeAdView.storeView?.visibility =
            if (nativeAd.store == null) View.GONE else View.VISIBLE
        // The star rating view is always hidden.
        nativeAdView.starRatingView?.visibility = View.GONE
        nativeAdView.advertiserView?.visibility =
            if (nativeAd.advertiser == null) View.GONE else View.VISIBLE
        (nativeAdView.bodyView as TextView).text = nativeAd.body
        (nativeAdView.callToActionView as TextView).text = nativeAd.callToAction
        (nativeAdView.iconView as ImageView).setImageDrawable(
            nativeAd.icon?.drawable
        )
        (nativeAdView.starRatingView as RatingBar).rating =
            nativeAd.starRating?.toFloat() ?: 0.0f
        // Attaching last lets the ad see every view registered above.
        nativeAdView.nativeAd = nativeAd
    }
    /**
     * Same binding without media and stars; mediaView is never looked up, so media content is set
     * only if the ad view already has one.
     */
    fun populateAdView(
        nativeAdView: NativeAdView,
        nativeAd: NativeAd
    ) {
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)

        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        nativeAd.mediaContent?.let { nativeAdView.mediaView?.mediaContent = it }

        nativeAdView.bodyView?.visibility =
            if (nativeAd.body == null) View.GONE else View.VISIBLE
        nativeAdView.callToActionView?.visibility =
            if (nativeAd.callToAction == null) View.GONE else View.VISIBLE
        nativeAdView.iconView?.visibility =
            if (nativeAd.icon == null) View.GONE else View.VISIBLE
        nativeAdView.priceView?.visibility =
            if (nativeAd.price == null) View.GONE else View.VISIBLE
        nativeAdView.storeView?.visibility =
            if (nativeAd.store == null) View.GONE else View.VISIBLE
        nativeAdView.advertiserView?.visibility =
            if (nativeAd.advertiser == null) View.GONE else View.VISIBLE
        (nativeAdView.bodyView as TextView).text = nativeAd.body
        (nativeAdView.callToActionView as TextView).text = nativeAd.callToAction
        (nativeAdView.iconView as ImageView).setImageDrawable(
            nativeAd.icon?.drawable
        )
        // Attach the ad only after its views and their contents are set.
        nativeAdView.nativeAd = nativeAd
    }
}
