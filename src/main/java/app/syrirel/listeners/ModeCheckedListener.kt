/*
 * Reacts to a compound button being checked by storing one background access option on the
 * MonitorActivity and logging a matching analytics event with value 1. Unchecking does nothing, so
 * moving away from an option depends on another button becoming checked.
 */
package app.syrirel.listeners

import app.databinding.*

import android.widget.CompoundButton
import app.syrirel.AnalyticsEvent
import com.misalio.syrirel.ui.boarding.monitor.MonitorActivity
import app.analytics.AnalyticsTracker
import app.settings.BackgroundAccess

// mode selects which of the background access options this listener handles
class ModeCheckedListener(val activity: MonitorActivity, val mode: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Any mode other than 0 or 1, for example 2 or -1, selects AUTOMATIC.
        when (mode) {
            0 -> if (isChecked) {
                // For mode 0 the event is logged before the access is set, while the other
                // branches set the access first and then log.
                AnalyticsTracker.logEvent(
                    AnalyticsEvent(
                        "when_device_is_connected",
                        1,
                    ),
                )
                activity.setBackgroundAccess(BackgroundAccess.MANUAL)
            }

            1 -> if (isChecked) {
                activity.setBackgroundAccess(BackgroundAccess.ALWAYS)
                AnalyticsTracker.logEvent(AnalyticsEvent("always", 1))
            }

            else -> if (isChecked) {
                activity.setBackgroundAccess(BackgroundAccess.AUTOMATIC)
                AnalyticsTracker.logEvent(
                    AnalyticsEvent(
                        "when_app_is_open",
                        1,
                    ),
                )
            }
        }
    }
}
