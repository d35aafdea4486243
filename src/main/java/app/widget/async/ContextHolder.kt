package app.widget.async

import android.content.Context
import app.airpods.guide.DeferredAction

/**
 * The lazy property is only built on first access, and this holder and the number 9 are passed to
 * DeferredAction.
 */
class ContextHolder(val context: Context) {
    private val deps by lazy(DeferredAction(this, 9))
}
