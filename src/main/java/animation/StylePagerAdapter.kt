/*
 * Supplies a fresh settings fragment for each of the styles page's four pager positions.
 */
package animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.settings.WidgetStyleFragment
import app.settings.EarbudsStyleFragment
import app.settings.PopupStyleFragment
import app.settings.NotificationStyleFragment

/** The styles page's tabs, in the tab bar's order: earbuds style, widget, notification, pop-up. */
class StylePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This count must match the branches below: raising it without a new branch shows the pop-up
     * page again, since every position from 3 up falls to else.
     */
    override fun getItemCount(): Int = 4

    /**
     * Each call returns a new instance, as the adapter may ask again for a position after dropping
     * its fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> EarbudsStyleFragment()
        1 -> WidgetStyleFragment()
        2 -> NotificationStyleFragment()
        else -> PopupStyleFragment()
    }
}
