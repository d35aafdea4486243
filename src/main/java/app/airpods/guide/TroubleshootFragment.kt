/*
 * Sets the seven text views of a TextPanelBaseBinding from string resources, passing each through
 * IconResHelper.highlight with a phrase list, except the widget style text, which goes through
 * highlightWords. Strings are fetched in a fixed order but written to the views out of numeric
 * order, so the view a string reaches depends only on its assignment and not on the fetch
 * sequence.
 */
package app.airpods.guide

import app.databinding.*

import app.zennoto.ui.ViewBindingFragment

import android.text.SpannableString
import com.misalio.syrirel.R
import app.databinding.TextPanelBaseBinding
import app.util.IconResHelper

class TroubleshootFragment : ViewBindingFragment<TextPanelBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_battery
    }

    /**
     * Each block reads one string, builds its SpannableString and assigns it to a text view before
     * time and spannable are reused for the next.
     */
    override fun initViews() {
        val base: TextPanelBaseBinding = binding
        var time = getString(R.string.paired_devices)
        var spannable: SpannableString = IconResHelper.highlight(
            time, listOf(
                "left SyriRel, right SyriRel, and charging case",
                "·"
            )
        )
        base.text2.text = spannable

        time = getString(R.string.battery_saver_title)
        spannable = IconResHelper.highlight(
            time, listOf(
                "Automatically turns off Bluetooth",
                "save phone battery",
                "·"
            )
        )
        base.text4.text = spannable

        // The battery saver description lands in text3 while its title goes to text4, so the view
        // order differs from the fetch order.
        time = getString(R.string.battery_saver_desc)
        spannable = IconResHelper.highlight(
            time, listOf(
                "Settings > Functionality Settings > Battery Saver Mode",
                "ON",
                "·"
            )
        )
        base.text3.text = spannable

        // The troubleshooting steps fill text1, the first slot, though they are fetched fourth.
        time = getString(R.string.battery_not_updating_text)
        spannable = IconResHelper.highlight(
            time, listOf(
                "AirPods battery not updating?",
                "Ensure Bluetooth is ON",
                "Open & close the charging case",
                "Restart the app",
                "Charge your AirPods and case",
                "·"
            )
        )
        base.text1.text = spannable

        // The smart box description is fetched sixth and placed in text6 before the widget style
        // text fills text5.
        time = getString(R.string.smart_box_description)
        spannable = IconResHelper.highlight(
            time, listOf(
                "1. Long press",
                "2.",
                "3.",
                "4.",
                "5.",
                "Widgets",
                "drag it to your home screen",
                "place it where convenient"
            )
        )
        base.text6.text = spannable

        time = getString(R.string.widget_style)
        // Only this text goes through highlightWords rather than highlight, with the single phrase
        // "Style > Widget".
        spannable = IconResHelper.highlightWords(time, listOf("Style > Widget"))
        base.text5.text = spannable

        time = getString(R.string.widget_note)
        spannable = IconResHelper.highlight(
            time, listOf(
                "Widget not updating?",
                "re-add the widget to reset it",
                "·"
            )
        )
        base.text7.text = spannable
    }
}
