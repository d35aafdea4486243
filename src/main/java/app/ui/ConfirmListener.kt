package app.ui

import com.misalio.syrirel.ui.main.MainActivity

/** The rating prompt's answer: a good one asks the store for the in-app review. */
class ConfirmListener(private val activity: MainActivity, private val dialog: ConfirmDialog) {
    fun onYesClicked() {
        // A good answer hands the activity to the router, which asks for the review.
        activity.deepLinkRouter.requestReview(activity)
    }

    /** A poor answer is only recorded, so the prompt is not shown again. */
    fun onNoClicked() = Unit
}
