/*
 * Routes a theme-list tap to a ThemeSelectAction for one of three screens, chosen by branch, and
 * passes that action to MainActivity.showAd instead of running it directly. The fragment must be
 * the class its branch casts to, or the cast throws.
 */
package app.settings

import androidx.fragment.app.Fragment
import app.syrirel.ui.PermissionAdapterHolder
import app.ui.ThemeFragment
import com.misalio.syrirel.ui.main.MainActivity

class ThemeClickHandler(
    private val fragment: Fragment,
    private val themeAdapter: PermissionAdapterHolder,
    private val branch: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(theme: Any?, index: Any?) {
        when (branch) {
            0 -> {
                val settingsFragment = fragment as PopupStyleFragment
                (settingsFragment.activity as MainActivity).showAd(
                    ThemeSelectAction(settingsFragment, theme, themeAdapter, 0)
                )
            }
            1 -> {
                val settingsFragment = fragment as WidgetStyleFragment
                (settingsFragment.activity as MainActivity).showAd(
                    ThemeSelectAction(settingsFragment, theme, themeAdapter, 1)
                )
            }
            else -> {
                // This maps to ThemeSelectAction branch 4, which falls into that class's else
                // branch. The index argument is unused in every branch.
                val themeFragment = fragment as ThemeFragment
                (themeFragment.activity as MainActivity).showAd(
                    ThemeSelectAction(themeFragment, theme, themeAdapter, 4)
                )
            }
        }
    }
}
