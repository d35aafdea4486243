package offline

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.misalio.core.ui.nonetwork.NoNetworkActivity

/** Kind 0 opens the system's network settings; any other kind leaves the app. */
class NoNetworkClickAction(private val activity: NoNetworkActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The settings screen opens above this one, so back returns here.
            0 -> activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            else -> activity.finishAffinity()
        }
    }
}
