package tabbar

import android.view.View
import com.misalio.syrirel.ui.custom.GuideTabBar
import com.misalio.syrirel.ui.custom.StyleTabBar

/** Told which tab of a StyleTabBar was chosen. */
fun interface StyleTabSelectedListener {
    fun onSelect(index: Int)
}

/** Told which tab of a GuideTabBar was chosen. */
fun interface GuideTabSelectedListener {
    fun onSelect(index: Int)
}

/** Selects tab [index] of [bar] when its view is clicked. */
class StyleTabClickListener(private val bar: StyleTabBar, private val index: Int) : View.OnClickListener {
    /**
     * The index is fixed when the listener is made, so reordered tabs need new listeners.
     */
    override fun onClick(view: View) = bar.selectTab(index)
}

/** Selects tab [index] of [bar] when its view is clicked. */
class GuideTabClickListener(private val bar: GuideTabBar, private val index: Int) : View.OnClickListener {
    /**
     * As with StyleTabClickListener, the index never follows later changes to the tabs.
     */
    override fun onClick(view: View) = bar.selectTab(index)
}
