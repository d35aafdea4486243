/*
 * Fills the seven text labels of a BaseDetailTextBinding when its views are set up: each label
 * gets a string resource passed through IconResHelper.highlight together with a list of phrases
 * from that text, and the returned SpannableString becomes the label's text. getLayoutId supplies
 * the layout resource, and initViews reads binding, so it depends on the ViewBindingFragment base
 * having created the binding first.
 */
package app.airpods.guide

import app.databinding.*

import app.zennoto.ui.ViewBindingFragment

import android.text.SpannableString
import com.misalio.syrirel.R
import app.databinding.BaseDetailTextBinding
import app.util.IconResHelper

class FindMyFragment : ViewBindingFragment<BaseDetailTextBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_find
    }

    override fun initViews() {
        val base: BaseDetailTextBinding = binding

        // time and spannable are reused for every label, so each block must assign its label
        // before the next string overwrites time.
        var time = getString(R.string.find_my_desc1)
        // A phrase can recur across lists, as "Find My AirPods" does for the first, third and
        // fourth labels; each list is passed to the helper separately.
        var spannable: SpannableString = IconResHelper.highlight(
            time, listOf(
                "Find My AirPods",
                "will only work if the AirPods are OUTSIDE the case.",
                "·",
                "the Find My AirPods button will be hidden",
                "both AirPods will emit a",
                "beep beep",
                "sound"
            )
        )
        base.firstLabel.text = spannable

        time = getString(R.string.find_my_desc2)
        spannable = IconResHelper.highlight(
            time, listOf(
                "Play Sound to Locate AirPods",
                "play a loud sound",
                "Left / Right SyriRel",
                "Both",
                "Play Sound",
                "Steps:"
            )
        )
        base.secondLabel.text = spannable

        time = getString(R.string.find_my_desc3)
        spannable = IconResHelper.highlight(
            time, listOf(
                "How it works?",
                "will only work if the AirPods are OUTSIDE the case.",
                "·",
                "Find My AirPods",
                "the Find My AirPods button will be hidden.",
                "both AirPods will emit a",
                "sound",
                "beep beep"
            )
        )
        base.thirdLabel.text = spannable

        time = getString(R.string.find_my_desc4)
        spannable = IconResHelper.highlight(
            time, listOf(
                "Always enable Auto-Connect",
                "Battery Widget",
                "check",
                "before leaving home.",
                "Find My AirPods"
            )
        )
        base.fourthLabel.text = spannable

        time = getString(R.string.find_my_desc5)
        // The last three labels each pass a list holding a single phrase to the same helper.
        spannable = IconResHelper.highlight(time, listOf("AirPods Are Not Ringing?"))
        base.fifthLabel.text = spannable

        time = getString(R.string.find_my_desc6)
        spannable = IconResHelper.highlight(time, listOf("Can’t Find AirPods on Device List?"))
        base.sixthLabel.text = spannable

        time = getString(R.string.find_my_desc7)
        spannable = IconResHelper.highlight(time, listOf("GPS tracking"))
        base.seventhLabel.text = spannable
    }
}
