package app.pods.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import animation.DynamicHolder
import app.syrirel.ui.PermissionFragment
import app.ui.SettingsFragment
import home.HomeFragment

/**
 * The main screen's four pages, in the bottom navigation's order: the earbuds (home), the guides,
 * the widget and style settings, and the general settings.
 */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Four pages; any position from 3 up gets the settings page.
     */
    override fun getItemCount(): Int = 4

    /**
     * The order here sets each page's index, so it must match the bottom navigation's indexes.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PermissionFragment()
        1 -> HomeFragment()
        2 -> DynamicHolder()
        else -> SettingsFragment()
    }
}
