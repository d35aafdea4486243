/*
 * Click handler for SettingsFragment menu rows, whose action is picked by the type code fixed at
 * construction.
 */
package app.ui

import android.view.View
import app.syrirel.TapRunEvent
import app.analytics.AnalyticsTracker
import com.misalio.syrirel.ui.main.MainActivity

class MenuClickListener(private val fragment: SettingsFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Types 0 and 1 open dialogs on the fragment's child fragment manager, tagged with the
            // dialog class's canonical name.
            0 -> PowerModeDialog().show(fragment.childFragmentManager, PowerModeDialog::class.java.canonicalName)
            1 -> ListeningModeFragment().show(fragment.childFragmentManager, ListeningModeFragment::class.java.canonicalName)
            else -> {
                // Any other type records TapRunEvent and then calls showAd; the fragment must be
                // attached to a MainActivity.
                AnalyticsTracker.track(TapRunEvent.instance)
                (fragment.activity as MainActivity).showAd(SettingsCallback(fragment, 0))
            }
        }
    }
}
