/*
 * Sends a style-label tap through MainActivity.showAd, carrying a StyleSelectAction with the
 * label's index and views. The cast throws if the fragment has no activity or is hosted by a
 * different activity.
 */
package app.settings

import android.view.View
import com.misalio.syrirel.ui.custom.SFProW600TextView
import com.misalio.syrirel.ui.main.MainActivity
import app.databinding.FrameListBaseBinding

class StyleClickListener(
    private val fragment: NotificationStyleFragment,
    private val position: Int,
    private val binding: FrameListBaseBinding,
    private val styles: List<SFProW600TextView>,
    private val textView: SFProW600TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        val mainActivity = fragment.activity as MainActivity
        mainActivity.showAd(StyleSelectAction(fragment, position, binding, styles, textView))
    }
}
