package app.sensor.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import app.ava.work.HaManager
import com.example.ava.R
import org.json.JSONObject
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
                    plotOf(value)?.let { addSample(context, widgetId, AvaSensorSample(System.currentTimeMillis(), it)) }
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

    /**
     * Fills each sensor widget from Home Assistant: its entity's state and attributes as the HA
     * client holds them, and the entity's states of the last day (with the history backfill on) as
     * its samples, then draws it. The HA client calls it once connected and when the widgets'
     * entities change, so a widget shows its value without the live state subscription.
     */
    suspend fun load(context: Context) {
        val widgetStore = HaManager.instance ?: return
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
        val iterator = getWidgetIdSet(context).iterator()
        while (iterator.hasNext()) {
            val widgetKey = iterator.next()
            @Suppress("UNCHECKED_CAST")
            val history = widgetStore.fetchHistory(widgetKey, HISTORY_MS) as? List<JSONObject> ?: emptyList()
            // HA's minimal history rows hold the state under "s" and its time in seconds under "lu".
            val samples = history.mapNotNull { row ->
                plotOf(row.optString("s", row.optString("state")))
                    ?.let { AvaSensorSample((row.optDouble("lu", 0.0) * 1000).toLong(), it) }
            }
            val state = widgetStore.cachedState.value[widgetKey]
            val attributes = state?.optJSONObject("attributes")
            for (widgetId in findWidgetIds(context, widgetKey)) {
                if (state != null) {
                    saveState(
                        context, widgetId, value = state.optString("state"),
                        unit = attributes?.optString("unit_of_measurement"),
                        label = attributes?.optString("friendly_name"),
                        dclass = attributes?.optString("device_class"),
                    )
                }
                // Only samples newer than the stored ones are added, so a second load adds none twice.
                @Suppress("UNCHECKED_CAST")
                val last = (loadState(context, widgetId).samples as List<AvaSensorSample>).lastOrNull()?.timestampMillis ?: 0L
                samples.filter { it.timestampMillis > last }.forEach { addSample(context, widgetId, it) }
                render(context, appWidgetManager, widgetId)
            }
        }
    }

    private const val HISTORY_MS = 24 * 60 * 60 * 1000L

    /** The widget's size: 0 small, 1 compact, 2 large, by the provider that placed it. */
    private fun sizeOf(context: Context, manager: AppWidgetManager, widgetId: Int): Int = when {
        widgetId in manager.getAppWidgetIds(ComponentName(context, LargeSensorWidget::class.java)) -> 2
        widgetId in manager.getAppWidgetIds(ComponentName(context, CompactSensorWidget::class.java)) -> 1
        else -> 0
    }

    /** What the state shows: on/off states are stepped, a number is plotted, "unavailable" and "unknown" are not available. */
    internal fun reading(context: Context, state: AvaSensorConfig): Reading {
        val available = state.value != "unavailable" && state.value != "unknown"
        val onOff = state.value == "on" || state.value == "off"
        val display = when {
            state.value.isEmpty() -> "—"
            !available -> context.getString(R.string.ava_widget_sensor_unavailable_value)
            onOff -> context.getString(if (state.value == "on") R.string.ava_widget_sensor_state_on else R.string.ava_widget_sensor_state_off)
            else -> state.value
        }
        return Reading(display, if (available) state.unit else "", plotOf(state.value), onOff, available)
    }

    /** A state as a sample: on 1, off 0, a number itself; null for any other state. */
    private fun plotOf(value: String): Float? = when (value) {
        "on" -> 1f
        "off" -> 0f
        else -> value.toFloatOrNull()
    }

    /** The badge icon, its circle and the accent of the samples, by the entity's device class. */
    internal fun look(deviceClass: String): Look = when (deviceClass) {
        "temperature" -> Look(R.drawable.mdi_thermometer, R.drawable.widget_action_circle_red, 0xFFE57373.toInt())
        "humidity", "moisture" -> Look(R.drawable.mdi_water_percent, R.drawable.widget_action_circle_blue, 0xFF64B5F6.toInt())
        "motion", "occupancy", "presence" -> Look(R.drawable.mdi_motion_sensor, R.drawable.widget_action_circle_purple, 0xFFBA68C8.toInt())
        "power", "energy", "current", "voltage" -> Look(R.drawable.mdi_flash, R.drawable.widget_action_circle_amber, 0xFFFFB74D.toInt())
        else -> Look(R.drawable.mdi_gauge, R.drawable.widget_action_circle_slate, 0xFF4DB6AC.toInt())
    }

    /** Draws the widget from its stored state; one without an entity asks to be configured. */
    @JvmStatic
    fun render(context: Context, manager: AppWidgetManager, widgetId: Int) {
        val state = loadState(context, widgetId)
        val size = sizeOf(context, manager, widgetId)
        val reading = reading(context, state)
        val look = look(state.deviceClass)
        val configured = state.entityId.isNotEmpty()
        @Suppress("UNCHECKED_CAST")
        val samples = state.samples as List<AvaSensorSample>
        val tile = TileState(
            label = state.label.ifEmpty { state.entityId.ifEmpty { context.getString(R.string.ava_widget_sensor_name) } },
            subtitle = if (configured) state.entityId else context.getString(R.string.ava_widget_sensor_tap_to_configure),
            pillText = context.getString(if (reading.available) R.string.ava_widget_sensor_collecting else R.string.ava_widget_sensor_offline),
            dotRes = if (!reading.available) R.drawable.widget_tile_dot_error else if (reading.plot != null) R.drawable.widget_tile_dot_on else R.drawable.widget_tile_dot_off,
            pillBgRes = if (reading.available) R.drawable.widget_tile_pill_off else R.drawable.widget_tile_pill_error,
            active = configured && reading.available && state.value.isNotEmpty(),
            error = configured && !reading.available,
            iconRes = look.icon,
        )
        val views = RemoteViews(context.packageName, R.layout.widget_ava_sensor)
        views.setTextViewText(R.id.ava_sensor_name, tile.label)
        views.setImageViewResource(R.id.ava_sensor_badge, tile.iconRes)
        views.setInt(R.id.ava_sensor_badge, "setBackgroundResource", look.circle)
        views.setImageViewResource(R.id.ava_sensor_dot, tile.dotRes)
        views.setTextViewText(R.id.ava_sensor_value, if (configured) reading.display else "")
        views.setTextViewText(R.id.ava_sensor_unit, reading.unit)
        // The small widget leaves out the entity line; the compact and large ones show it.
        views.setViewVisibility(R.id.ava_sensor_meta, if (size == 0 && configured) View.GONE else View.VISIBLE)
        views.setTextViewText(R.id.ava_sensor_meta, tile.subtitle)
        views.setViewVisibility(R.id.ava_sensor_pill, if (configured && !tile.active) View.VISIBLE else View.GONE)
        views.setTextViewText(R.id.ava_sensor_pill_text, tile.pillText)
        views.setImageViewResource(R.id.ava_sensor_pill_dot, tile.dotRes)
        views.setInt(R.id.ava_sensor_pill, "setBackgroundResource", tile.pillBgRes)
        // The stored samples as a line; the larger the widget, the larger the drawing.
        val density = context.resources.displayMetrics.density
        val wave = drawSamples(samples, reading.stepped, look.accent, ((110 + 70 * size) * density).toInt(), ((20 + 22 * size) * density).toInt())
        views.setViewVisibility(R.id.ava_sensor_wave, if (wave != null) View.VISIBLE else View.GONE)
        if (wave != null) views.setImageViewBitmap(R.id.ava_sensor_wave, wave)
        val configure = Intent(context, SensorWidgetConfigActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        views.setOnClickPendingIntent(
            R.id.ava_sensor_root,
            PendingIntent.getActivity(context, widgetId, configure, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
        )
        manager.updateAppWidget(widgetId, views)
    }

    /**
     * The samples' line over [width] x [height] pixels, scaled between their lowest and highest
     * value, in [color]; [stepped] draws on/off states as steps. Null with fewer than two samples.
     */
    internal fun drawSamples(samples: List<AvaSensorSample>, stepped: Boolean, color: Int, width: Int, height: Int): Bitmap? {
        if (samples.size < 2) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val low = samples.minOf { it.value }
        val span = (samples.maxOf { it.value } - low).takeIf { it > 0f } ?: 1f
        val stroke = height / 12f + 1f
        val y = { value: Float -> stroke + (height - 2 * stroke) * (1f - (value - low) / span) }
        val path = Path()
        samples.forEachIndexed { index, sample ->
            val x = width * index / (samples.size - 1f)
            if (index == 0) path.moveTo(x, y(sample.value)) else {
                if (stepped) path.lineTo(x, y(samples[index - 1].value))
                path.lineTo(x, y(sample.value))
            }
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth = stroke
        }
        Canvas(bitmap).drawPath(path, paint)
        return bitmap
    }
}
