package app.analytics2

import android.app.Activity
import android.app.Application
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/** Asks the store for its in-app review, after a good answer to the rating prompt. */
class ReviewLauncher(application: Application) {
    val reviewManager: ReviewManager = ReviewManagerFactory.create(application)

    /** The review sheet shows once the store hands back its flow; a failed request shows nothing. */
    fun requestReview(activity: Activity) {
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
