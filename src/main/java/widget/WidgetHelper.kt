package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.sensor.widget.CompactSensorWidget
import app.sensor.widget.DawnWidgetHelper
import app.sensor.widget.LargeSensorWidget
import app.sensor.widget.SmallSensorWidget

/** Draws one of the app's home-screen widgets: the service's action widget or a sensor widget. */
object WidgetHelper {
    /** The app's widget providers. */
    internal val providers = listOf(
        ServiceWidget::class.java,
        SmallSensorWidget::class.java,
        CompactSensorWidget::class.java,
        LargeSensorWidget::class.java,
    )

    fun updateWidget(context: Context, manager: AppWidgetManager, widgetId: Int) {
        if (widgetId in manager.getAppWidgetIds(ComponentName(context, ServiceWidget::class.java))) {
            ServiceWidget.render(context, manager, widgetId)
        } else {
            DawnWidgetHelper.render(context, manager, widgetId)
        }
    }
}

/** The ids of every widget of this app on the home screen. */
fun Context.getAppWidgetIds2(): IntArray {
    val manager = AppWidgetManager.getInstance(this) ?: return IntArray(0)
    return WidgetHelper.providers.flatMap { manager.getAppWidgetIds(ComponentName(this, it)).asList() }.toIntArray()
}
