package app.syrirel

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ui.HostContext

class ActionSpan(private val action: () -> Unit, private val context: HostContext) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Only the underline is turned off; the rest of the link styling set by super is kept,
        // then the color is overridden.
        ds.isUnderlineText = false
        ds.color = F.c_2.getColor(context, 2131099717)
    }
}
