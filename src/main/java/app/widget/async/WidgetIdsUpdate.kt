/*
 * Refreshes each id in the array in order, with each updateWidget call completing before the next
 * begins. An empty array does nothing.
 */
package app.widget.async

import android.appwidget.AppWidgetManager
import android.content.Context
import com.misalio.syrirel.ui.widget.WidgetProvider

class WidgetIdsUpdate(
    private val appWidgetIds: IntArray,
    private val provider: WidgetProvider,
    private val context: Context,
    private val manager: AppWidgetManager
) {

    suspend fun execute() {
        for (id in appWidgetIds) {
            WidgetProvider.updateWidget(provider, context, manager, id)
        }
    }
}
