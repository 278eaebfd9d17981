package app.sensor.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.example.ava.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the sensor widgets up to date with the Home Assistant entities they show: stores each
 * state and attribute the HA client reports and redraws the widgets of that entity.
 */
object DawnWidgetHelper {
    /** The entity ids the widgets show, read once by the HA client (null until then). */
    @JvmField
    @Volatile
    var cachedWidgetIds: Set<String>? = null

    /**
     * A new [value] of [entityId]'s state (empty [attribute]) or of one of its attributes
     * (unit_of_measurement, friendly_name, device_class).
     */
    @JvmStatic
    fun update(context: Context, entityId: String, attribute: String?, value: String) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (widgetId in findWidgetIds(context, entityId)) {
            when (attribute.orEmpty()) {
                "" -> {
                    saveState(context, widgetId, value = value)
                    value.toFloatOrNull()?.let { addSample(context, widgetId, AvaSensorSample(System.currentTimeMillis(), it)) }
                }
                "unit_of_measurement" -> saveState(context, widgetId, unit = value)
                "friendly_name" -> saveState(context, widgetId, label = value)
                "device_class" -> saveState(context, widgetId, dclass = value)
                else -> continue
            }
            render(context, manager, widgetId)
        }
    }

    /** Counts the changes of the widgets' entity set; the HA client subscribes again on each. */
    @JvmField
    val widgetChanges = MutableStateFlow(0)

    /** A widget's entity changed: the HA client reads the entity set again. */
    @JvmStatic
    fun invalidate() {
        cachedWidgetIds = null
        widgetChanges.value++
    }

    /** Draws the widget from its stored state; one without an entity asks to be configured. */
    @JvmStatic
    fun render(context: Context, manager: AppWidgetManager, widgetId: Int) {
        val state = loadState(context, widgetId)
        val views = RemoteViews(context.packageName, R.layout.widget_ava_sensor)
        val configured = state.entityId.isNotEmpty()
        views.setTextViewText(
            R.id.ava_sensor_name,
            state.label.ifEmpty { state.entityId.ifEmpty { context.getString(R.string.ava_widget_sensor_name) } },
        )
        val unavailable = state.value == "unavailable" || state.value == "unknown"
        views.setTextViewText(
            R.id.ava_sensor_value,
            when {
                !configured -> ""
                state.value.isEmpty() -> "—"
                unavailable -> context.getString(R.string.ava_widget_sensor_unavailable_value)
                else -> state.value
            },
        )
        views.setTextViewText(R.id.ava_sensor_unit, if (unavailable) "" else state.unit)
        views.setTextViewText(
            R.id.ava_sensor_meta,
            if (configured) state.entityId else context.getString(R.string.ava_widget_sensor_tap_to_configure),
        )
        views.setViewVisibility(R.id.ava_sensor_pill, if (configured && (unavailable || state.value.isEmpty())) View.VISIBLE else View.GONE)
        views.setTextViewText(
            R.id.ava_sensor_pill_text,
            context.getString(if (unavailable) R.string.ava_widget_sensor_offline else R.string.ava_widget_sensor_collecting),
        )
        val configure = Intent(context, SensorWidgetConfigActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        views.setOnClickPendingIntent(
            R.id.ava_sensor_root,
            PendingIntent.getActivity(context, widgetId, configure, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
        )
        manager.updateAppWidget(widgetId, views)
    }
}
