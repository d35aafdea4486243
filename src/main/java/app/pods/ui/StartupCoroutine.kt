package app.pods.ui

import com.misalio.syrirel.ui.main.MainActivity
import kotlinx.coroutines.delay

/** The main screen's first start: once it has settled, it asks how to connect the earbuds. */
class StartupCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        delay(1000)
        // Skips the dialog if the activity began finishing during the one-second wait.
        if (!activity.isFinishing) activity.showReviewDialog()
    }
}
