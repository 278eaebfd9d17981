package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.example.ava.R
import com.example.ava.services.VoiceSatelliteService

/**
 * The action widget of the voice satellite on the home screen: the service's icon and the state
 * it publishes (as on [ServiceTile]); a tap starts or stops the service.
 */
class ServiceWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (widgetId in appWidgetIds) render(context, appWidgetManager, widgetId)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_TOGGLE) return super.onReceive(context, intent)
        val service = Intent(context, VoiceSatelliteService::class.java)
        if (VoiceSatelliteService.instance != null) {
            context.stopService(service)
        } else {
            context.startForegroundService(service)
        }
    }

    companion object {
        const val ACTION_TOGGLE = "com.example.ava.action.WIDGET_TOGGLE_SERVICE"

        /** Redraws every action widget, as the service's state changes. */
        @JvmStatic
        fun refresh(context: Context) {
            val manager = AppWidgetManager.getInstance(context) ?: return
            for (widgetId in manager.getAppWidgetIds(ComponentName(context, ServiceWidget::class.java))) render(context, manager, widgetId)
        }

        @JvmStatic
        fun render(context: Context, manager: AppWidgetManager, widgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_ava_service)
            views.setImageViewResource(R.id.ava_action_widget_icon, R.drawable.widget_action_ic_service)
            views.setTextViewText(
                R.id.ava_action_widget_label,
                context.getString(ServiceTile.pillText(VoiceSatelliteService._serviceTileStateKey.value)),
            )
            val toggle = Intent(context, ServiceWidget::class.java).setAction(ACTION_TOGGLE)
            views.setOnClickPendingIntent(
                R.id.ava_action_widget_root,
                PendingIntent.getBroadcast(context, 0, toggle, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
            )
            manager.updateAppWidget(widgetId, views)
        }
    }
}
