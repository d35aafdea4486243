package app.ui

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.analytics.AnalyticsTracker
import app.common.ViewClicks
import app.databinding.DialogPremiumInfoBinding
import app.dialog.DialogWindows
import app.zennoto.ui.SetupDialog
import app.text.SpanUtils

/**
 * Premium info dialog with a highlighted, bold part in its message.
 */
class PremiumInfoDialogFragment : SetupDialog<DialogPremiumInfoBinding>() {

    override fun getLayoutId(): Int = 2131558475

    override fun bindViews() {
        val infoBinding = binding!!
        ViewClicks.setOnClick(infoBinding.imvClose) { dismiss() }
        val string = getString(2131951896)
        // The highlighted text is inserted into the message format, and the span below is found by
        // searching for it.
        val spannable = SpannableStringBuilder(getString(2131951927, *arrayOf(string)))
        val ctx = context
        if (ctx != null) {
            try {
                SpanUtils.setColor(spannable, F.c_2.getColor(ctx, 2131099717), string)
                // Style 1 is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; this covers
                // only the first occurrence of the string.
                spannable.setSpan(
                    StyleSpan(1),
                    spannable.indexOf(string),
                    spannable.indexOf(string) + string.length,
                    33
                )
                infoBinding.tvMessage.setText(spannable)
            } catch (e: Exception) {
                AnalyticsTracker.report(e)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val ctx = context
        if (ctx != null) {
            dialog?.let { DialogWindows.applyStyle(it, ctx) }
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
