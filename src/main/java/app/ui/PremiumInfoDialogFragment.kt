/*
 * Shows a dialog whose message embeds a highlight string in link_blue and bold, and closes when
 * its image is tapped. setupViews builds the styled message as a span builder, and onStart styles
 * the dialog and lets an outside touch close it.
 */
package app.ui

import com.misalio.syrirel.R

import app.databinding.*

import extensions.onClick

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.analytics.AnalyticsTracker
import app.databinding.ImageTextBinding
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.style.applyStyle
import app.zennoto.ui.SetupDialog

/**
 * Premium info dialog with a highlighted, bold part in its message.
 */
class PremiumInfoDialogFragment : SetupDialog<ImageTextBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_apologize

    /** Run by the try-again tap before the dialog closes. */
    var onRetry: (() -> Unit)? = null

    override fun setupViews() {
        val infoBinding = binding!!
        infoBinding.imageView.onClick { dismiss() }
        val string = getString(R.string.apology_highlight)
        // The highlight string is the format argument, so it sits inside the formatted message
        // that the spans are placed on.
        val spannable = SpannableStringBuilder(getString(R.string.apology_message, *arrayOf(string)))
        val ctx = context
        if (ctx != null) {
            try {
                // Each span runs from indexOf(string) to that index plus the string's length. For
                // example, a 6-character highlight at index 12 covers 12 to 18. If the string is
                // not found, the start is -1, so setSpan throws, the catch reports it, and
                // tvMessage keeps its layout text.
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.link_blue)), spannable.indexOf(string), spannable.indexOf(string) + string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This covers only the first occurrence of the string.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannable.indexOf(string),
                    spannable.indexOf(string) + string.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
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
            dialog?.applyStyle(ctx)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }
}
