/*
 * Handles taps on the store screen, and type chooses the action: 0 and 1 open the privacy and
 * terms pages, 2 continues past the store, and any other value starts a trial purchase.
 */
package app.store

import android.view.View
import app.analytics.AnalyticsTracker
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.misalio.core.data.ZennoToItemDetail

class ZennoToClickListener(
    val activity: ZennoToActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.type) {
            0 -> AnalyticsTracker.openUrl(activity, "https://publisher.example/privacy-policy/", "Privacy Policy")
            1 -> AnalyticsTracker.openUrl(activity, "https://publisher.example/terms-of-use/", "Terms of use")
            2 -> activity.proceedAfterLaunch()
            else -> {
                // Starts the purchase flow for the first trial item of the store list
                val detail = activity.zennoToAdapter.items
                    .firstOrNull { (it as ZennoToItemDetail).isTrialItem } as ZennoToItemDetail?
                if (detail != null) {
                    // Every adapter item must be a ZennoToItemDetail, or the cast in the search
                    // throws. Position 0 is passed whatever the item's place in the list.
                    activity.zennoToAdapter.onItemClick?.invoke(detail, 0)
                }
            }
        }
    }
}
