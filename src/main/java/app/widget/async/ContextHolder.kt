package app.widget.async

import android.content.Context
import android.appwidget.AppWidgetManager
import app.airpods.guide.ActionLambda

/**
 * The lazy property is only built on first access, and this holder and the number 9 are passed to
 * ActionLambda, which fetches the widget manager for this context.
 */
class ContextHolder(val context: Context) {
    @Suppress("UNCHECKED_CAST")
    val appWidgetManager = lazy(ActionLambda(this, 9)) as Lazy<AppWidgetManager>
}
