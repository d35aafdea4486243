/*
 * Clickable text span that runs the supplied callback when tapped and paints its text in link_blue
 * with no underline.
 */
package app.syrirel

import com.misalio.syrirel.R

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.content.Context
import androidx.core.content.ContextCompat

class ActionSpan(private val action: () -> Unit, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Base styling comes first, so the two overrides below take effect.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(context, R.color.link_blue)
    }
}
