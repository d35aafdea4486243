package animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.settings.SettingsFragment
import app.settings.SettingsFragment2
import app.settings.SettingsFragment3
import app.settings.ThemeFragment

/** The styles page's tabs, in the tab bar's order: earbuds style, widget, notification, pop-up. */
class StylePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SettingsFragment2()
        1 -> SettingsFragment()
        2 -> ThemeFragment()
        else -> SettingsFragment3()
    }
}
