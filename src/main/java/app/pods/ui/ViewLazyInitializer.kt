package app.pods.ui

import com.misalio.syrirel.ui.main.MainActivity

/** Builds a part of the main screen on first use; kind 1 is its page adapter. */
class ViewLazyInitializer(private val activity: MainActivity, private val kind: Int) : () -> Any {
    /**
     * Only kind 1 is known; any other kind throws IllegalArgumentException at first use, not at
     * construction.
     */
    override fun invoke(): Any = when (kind) {
        1 -> MainPagerAdapter(activity)
        else -> throw IllegalArgumentException("ViewLazyInitializer kind $kind")
    }
}
