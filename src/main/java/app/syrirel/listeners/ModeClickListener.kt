/*
 * Handles a click in one of two ways: it stores one of three background access options on the
 * MonitorActivity, or it leaves the monitor flow for the permission screen.
 */
package app.syrirel.listeners

import app.databinding.*

import app.settings.BackgroundAccess
import android.content.Intent
import android.view.View
import com.misalio.syrirel.ui.boarding.monitor.MonitorActivity
import com.misalio.syrirel.ui.boarding.permission.PermissionActivity
import app.analytics.AnalyticsTracker

// action selects an access option (0..2) or, otherwise, moves on to the permission screen
class ModeClickListener(val activity: MonitorActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Codes 0, 1 and 2 map to ALWAYS, MANUAL and AUTOMATIC, which is not the order
            // ModeCheckedListener uses for its modes.
            0 -> activity.setBackgroundAccess(BackgroundAccess.ALWAYS)

            1 -> activity.setBackgroundAccess(BackgroundAccess.MANUAL)

            2 -> activity.setBackgroundAccess(BackgroundAccess.AUTOMATIC)

            else -> {
                try {
                    activity.startActivity(
                        Intent(
                            activity,
                            PermissionActivity::class.java,
                        ),
                    )
                } catch (exception: Exception) {
                    AnalyticsTracker.logException(exception)
                }
                // Runs even when starting PermissionActivity threw, so this activity and those
                // below it in the task close either way.
                activity.finishAffinity()
            }
        }
    }
}
