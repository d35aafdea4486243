package app.pods.ui

import android.view.MenuItem
import app.analytics.AnalyticsTracker
import app.databinding.BottomNavBinding
import app.syrirel.TapSettingsEvent
import com.google.android.material.navigation.NavigationBarView
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.main.MainActivity

/** The main screen's bottom navigation: each tab shows its page through the activity. */
class BottomNavListener(
    private val kind: Int,
    val activity: MainActivity,
    val binding: BottomNavBinding,
) : NavigationBarView.OnItemSelectedListener {

    /** Always true, so the tapped item shows as selected. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Bottom navigation selection: each tab runs its action through the activity
        val mainActivity = activity
        val bottomNavBinding = binding
        val itemId = item.itemId
        // An unknown item id runs no action but is still reported as selected.
        if (itemId == R.id.pods) {
            // The index picks the tab: 0 pods, 1 pro, 2 widgets, 3 settings.
            mainActivity.runAction(NavigationAction(bottomNavBinding, 0))
        } else if (itemId == R.id.pro) {
            mainActivity.runAction(NavigationAction(bottomNavBinding, 1))
        } else if (itemId == R.id.widgets) {
            mainActivity.runAction(NavigationAction(bottomNavBinding, 2))
        } else if (itemId == R.id.settings) {
            // The settings tab alone is logged before its action runs.
            AnalyticsTracker.logEvent(TapSettingsEvent.instance)
            mainActivity.runAction(NavigationAction(bottomNavBinding, 3))
        }
        return true
    }
}
