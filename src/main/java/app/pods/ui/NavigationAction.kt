package app.pods.ui

import app.databinding.BottomNavBinding

/** Shows main page [page] (0 earbuds, 1 guides, 2 styles, 3 settings). */
class NavigationAction(private val binding: BottomNavBinding, private val page: Int) : () -> Unit {
    override fun invoke() {
        // false jumps straight to the page, with no animated scroll through the pages between.
        binding.viewPager.setCurrentItem(page, false)
    }
}
