/*
 * Feeds a ViewPager2 its widget pages; FragmentStateAdapter creates each page's fragment when it
 * is first needed and saves it through the given fragment manager and lifecycle.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.widget.BatteryWidget
import app.widget.SmallBatteryWidget

/** The widget settings' previews: the small widget, then the wide one. */
class SettingsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at two, so the pager only ever asks for positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) BatteryWidget() else SmallBatteryWidget()
}
