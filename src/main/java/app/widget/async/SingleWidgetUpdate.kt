/*
 * Wraps one widget refresh as a suspend call that passes the stored provider, context, manager and
 * single id to WidgetProvider.updateWidget.
 */
package app.widget.async

import android.appwidget.AppWidgetManager
import android.content.Context
import com.misalio.syrirel.ui.widget.WidgetProvider

class SingleWidgetUpdate(
    private val provider: WidgetProvider,
    private val context: Context,
    private val manager: AppWidgetManager,
    private val widgetId: Int
) {

    suspend fun execute() {
        WidgetProvider.updateWidget(provider, context, manager, widgetId)
    }
}
