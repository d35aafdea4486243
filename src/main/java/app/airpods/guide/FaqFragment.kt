/*
 * Fills the FAQ and support screen. Five captions are built from string resources through
 * IconResHelper.buildSpannable, each with its question phrases. The second caption gets a
 * formatted message with two tappable parts, attached only while the fragment has a context and
 * run through ActionLambda codes 0 and 1.
 */
package app.airpods.guide

import app.databinding.*

import app.zennoto.ui.ViewBindingFragment

import android.text.method.LinkMovementMethod
import app.analytics.AnalyticsTracker
import app.databinding.StatsGridBinding
import app.zennoto.ui.BaseActivity
import com.misalio.syrirel.R
import app.util.IconResHelper

class FaqFragment : ViewBindingFragment<StatsGridBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_support

    override fun initViews() {
        // Phrase list for the first caption, covering the five numbered troubleshooting steps and
        // the key phrases inside them.
        val thirdBold = listOf(
            "1. Turn Bluetooth OFF & ON:",
            "2. Forget & Reconnect:",
            "3. Restart Your Phone:",
            "4. Charge Your AirPods:",
            "5. Reset AirPods:",
            "Settings > Bluetooth.",
            "Forget Device",
            "close the lid for 30 seconds",
            "hold the back button",
            "Bluetooth settings",
            "\u00b7",
        )

        binding.firstCaption.setText(
            IconResHelper.buildSpannable(getString(R.string.guide_t_01), thirdBold),
        )

        binding.thirdCaption.setText(
            IconResHelper.buildSpannable(
                getString(R.string.guide_t_03),
                listOf("Why is my battery percentage not updating?", "\u00b7"),
            ),
        )

        binding.fourthCaption.setText(
            IconResHelper.buildSpannable(
                getString(R.string.guide_t_04),
                listOf("Can I use this app with non-Apple earbuds?", "\u00b7"),
            ),
        )

        binding.fifthCaption.setText(
            IconResHelper.buildSpannable(
                getString(R.string.guide_t_05),
                listOf("Why does the widget stop updating?", "\u00b7"),
            ),
        )

        binding.sixthCaption.setText(
            IconResHelper.buildSpannable(
                getString(R.string.guide_t_06),
                listOf(
                    "How do I enable automatic connection?",
                    "\u00b7",
                    "Settings > Functionality Settings > Auto-Connect",
                ),
            ),
        )

        // Second caption: formatted text with two clickable link parts.
        val linkA = getString(R.string.loading_dialog_description)
        val linkB = "Play Store"
        // Formats the support message with linkA and linkB as its two arguments, so both link
        // texts appear inside fullText.
        val fullText = getString(R.string.fatal_payment_dialog_description, linkA, linkB)
        // Wrapped as a SpannableString because spans cannot be attached to a plain String.
        val spannable = android.text.SpannableString(fullText)

        val ctx = context
        // context is null when the fragment is not attached; then no spans are added and the
        // caption shows the message as plain text.
        if (ctx != null) {
            val hostActivity = ctx as BaseActivity<*>
            // A tap on linkA runs action 0 on this fragment, which finishes its host activity; a
            // tap on linkB runs action 1, which opens the store through AnalyticsTracker.
            IconResHelper.applyClickSpan(hostActivity, spannable, linkA) { ActionLambda(this, 0)() }
            IconResHelper.applyClickSpan(hostActivity, spannable, linkB) { ActionLambda(hostActivity, 1)() }
        }

        binding.secondCaption.setText(spannable)
        // Spans that react to clicks only receive taps when the TextView uses LinkMovementMethod.
        binding.secondCaption.setMovementMethod(LinkMovementMethod.getInstance())
    }
}
