/*
 * Asks every placed WidgetProvider widget to refresh. It sends one app-widget update broadcast
 * that carries the ids of all those widgets.
 */
package app.di

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.ui.widget.WidgetProvider

class WidgetUpdater(
    private val application: SyrirelApplication
) {
    suspend operator fun invoke(isConnected: Boolean) {
        val widgetManager = application.widgetManager
        val context = widgetManager.context
        val widgetIntent = Intent(context, WidgetProvider::class.java)
        widgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

        val appWidgetManager = widgetManager.appWidgetManager.value
        // Looks up ids for WidgetProvider widgets only. If none are placed, the array is empty and
        // the broadcast is still sent.
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))

        widgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(widgetIntent)
    }
}
