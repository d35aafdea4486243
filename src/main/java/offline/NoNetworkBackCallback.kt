package offline

import androidx.activity.OnBackPressedCallback
import com.misalio.core.ui.nonetwork.NoNetworkActivity

/** Back on the no-network screen leaves the app, as its close icon does. */
class NoNetworkBackCallback(private val activity: NoNetworkActivity) : OnBackPressedCallback(true) {
    /**
     * This closes this activity and those below it in the task. The callback is enabled from the
     * start.
     */
    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
