/*
 * Stores each sensor widget's entity, text fields and recent samples in one private
 * SharedPreferences file, with every key suffixed by the widget id. Widget ids come from
 * AppWidgetManager for three provider classes, and lookups by entity load each widget's state in
 * turn. saveEntity validates and resets a widget, saveState and addSample update parts of it, and
 * loadState reads it all back.
 */
package app.sensor.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import java.util.regex.Pattern

private const val PREFS = "ava_sensor_widgets"

/**
 * A lowercase domain, a dot, then an object id: "sensor.temp_1" matches, while "Sensor.temp" and
 * "sensor." do not.
 */
private val VALID_ENTITY = Pattern.compile("^[a-z][a-z0-9_]*\\.[a-z0-9_]+$")

private const val ZERO = 0

internal fun loadState(
    context: Context,
    widgetId: Int,
): AvaSensorConfig {
    // Missing keys read as empty strings, so an unconfigured widget yields empty text and no
    // samples.
    val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    return AvaSensorConfig(
        prefs.getString(keyFor(widgetId, "entity"), "").orEmpty(),
        prefs.getString(keyFor(widgetId, "label"), "").orEmpty(),
        prefs.getString(keyFor(widgetId, "unit"), "").orEmpty(),
        prefs.getString(keyFor(widgetId, "dclass"), "").orEmpty(),
        prefs.getString(keyFor(widgetId, "value"), "").orEmpty(),
        parseSamples(prefs.getString(keyFor(widgetId, "samples"), "").orEmpty()),
    )
}

// "epoch:value" pairs, comma-separated; malformed pairs are skipped.
internal fun parseSamples(raw: String): List<AvaSensorSample> =
    if (raw.isEmpty()) {
        emptyList()
    } else {
        raw.split(',').mapNotNull { pair ->
            val epoch = pair.substringBefore(':').toLongOrNull()
            // With no colon the value part is empty and fails to parse, so "bad" and "200:" are
            // both dropped, while "100:2.5" becomes a sample.
            val value = pair.substringAfter(':', "").toFloatOrNull()
            if (epoch == null || value == null) null else AvaSensorSample(epoch, value)
        }
    }

/**
 * For example, keyFor(7, "entity") gives "entity_7", which keeps each widget's keys apart within
 * the shared file.
 */
internal fun keyFor(
    widgetId: Int,
    key: String,
) = "${key}_$widgetId"

internal fun findWidgetIds(
    context: Context,
    entityId: String,
): List<Int> =
    getAppWidgetIds(context).filter { widgetId -> loadState(context, widgetId).entityId == entityId }

/**
 * A null argument leaves its stored key as it was, and the entity and samples are never touched
 * here.
 */
internal fun saveState(
    context: Context,
    widgetId: Int,
    value: String? = null,
    unit: String? = null,
    label: String? = null,
    dclass: String? = null,
) {
    val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
    if (value != null) editor.putString(keyFor(widgetId, "value"), value)
    if (unit != null) editor.putString(keyFor(widgetId, "unit"), unit)
    if (label != null) editor.putString(keyFor(widgetId, "label"), label)
    if (dclass != null) editor.putString(keyFor(widgetId, "dclass"), dclass)
    editor.apply()
}

/** The entity ids the sensor widgets show. */
fun getWidgetIdSet(context: Context): Set<String> =
    getAppWidgetIds(context).asSequence().map { widgetId -> loadState(context, widgetId).entityId }.filter { it.isNotEmpty() }.toSet()

/**
 * The ids of every sensor widget (small, compact and large). Any failure from AppWidgetManager
 * yields an empty array instead of an exception.
 */
internal fun getAppWidgetIds(context: Context): IntArray =
    runCatching {
        val manager = AppWidgetManager.getInstance(context)
        SENSOR_WIDGET_PROVIDERS.flatMap { provider -> manager.getAppWidgetIds(ComponentName(context, provider)).asList() }.toIntArray()
    }.getOrNull() ?: IntArray(ZERO)

private val SENSOR_WIDGET_PROVIDERS =
    listOf(SmallSensorWidget::class.java, CompactSensorWidget::class.java, LargeSensorWidget::class.java)

/**
 * Points the widget at [entityId] and forgets the old entity's value and samples; false (nothing
 * stored) when it is not an entity id.
 */
internal fun saveEntity(
    context: Context,
    widgetId: Int,
    entityId: String,
): Boolean {
    // A rejected id returns before any edit, leaving the widget's stored entity, value and samples
    // as they were.
    if (!VALID_ENTITY.matcher(entityId).matches()) return false
    // Clearing the value and samples in the same edit keeps the old entity's history off the new
    // one.
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .putString(keyFor(widgetId, "entity"), entityId)
        .remove(keyFor(widgetId, "value"))
        .remove(keyFor(widgetId, "samples"))
        .apply()
    return true
}

/** Appends a sample, keeping the newest [MAX_SAMPLES]. */
internal fun addSample(
    context: Context,
    widgetId: Int,
    sample: AvaSensorSample,
) {
    @Suppress("UNCHECKED_CAST")
    val samples = (loadState(context, widgetId).samples as List<AvaSensorSample>) + sample
    // Writes timestamp:value pairs that parseSamples reads back; with 48 already stored, adding
    // one drops the oldest so 48 remain.
    val raw = samples.takeLast(MAX_SAMPLES).joinToString(",") { "${it.timestampMillis}:${it.value}" }
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(keyFor(widgetId, "samples"), raw).apply()
}

private const val MAX_SAMPLES = 48
