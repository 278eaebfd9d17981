package app.raldaria

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.example.ava.clock.ClockAlertReceiver
import app.platform.PlatformCompat.scheduleClockAlerts
import com.example.ava.services.RaldaRiaOverlayService
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import widget.WidgetUpdater

object RaldaRiaStore {
    private const val PREFS = "ava_clock_alerts"
    private const val KEY_ITEMS = "items"
    val lock = Any()

    fun loadAlerts(context: Context): List<RaldaRia> = synchronized(lock) {
        val raw = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_ITEMS, "[]")
            .orEmpty()
        parseAlerts(raw)
    }

    fun findNextEnabled(context: Context): RaldaRia? {
        return loadAlerts(context)
            .filter { it.enabled && it.nextAtMillis > 0L }
            .minByOrNull { it.nextAtMillis }
    }

    fun countEnabled(context: Context): Int =
        loadAlerts(context).count { it.enabled }

    fun findById(context: Context, id: String): RaldaRia? =
        loadAlerts(context).firstOrNull { it.id == id }

    fun saveAlert(context: Context, alert: RaldaRia): RaldaRia {
        val normalized = alert.copy(
            kind = alert.kind,
            hour = alert.hour.coerceIn(0, 23),
            minute = alert.minute.coerceIn(0, 59),
            nextAtMillis = if (alert.enabled) {
                // A future nextAt is kept as-is; a past or zero one is recomputed from hour and
                // minute. Disabled alerts store 0, which every reader treats as unscheduled.
                if (alert.nextAtMillis > System.currentTimeMillis()) alert.nextAtMillis
                else nextOccurrenceMillis(alert.hour, alert.minute, System.currentTimeMillis())
            } else 0L
        )
        // Read, merge and write happen under one lock so concurrent saves or deletes cannot drop
        // each other's changes; loadAlerts re-enters the same monitor.
        synchronized(lock) {
            val current = loadAlerts(context)
            storeAlerts(
                context,
                listOf(normalized) + current.filterNot { it.id == normalized.id }
            )
        }
        // Rescheduling and UI refresh run after the lock is released, using the list just stored.
        scheduleClockAlerts(context)
        RaldaRiaOverlayService.sync(context)
        WidgetUpdater.updateAll(context)
        return normalized
    }

    fun deleteAlert(context: Context, id: String) {
        // The deleted alert's alarm is cancelled first: rescheduling sees only the stored alerts.
        val fire = Intent(context.applicationContext, ClockAlertReceiver::class.java)
            .setAction(ClockAlertReceiver.ACTION_FIRE).putExtra(ClockAlertReceiver.EXTRA_ID, id)
        context.getSystemService(AlarmManager::class.java)?.cancel(
            PendingIntent.getBroadcast(context.applicationContext, id.hashCode(), fire, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
        )
        synchronized(lock) {
            val filtered = loadAlerts(context).filterNot { it.id == id }
            storeAlerts(context, filtered)
        }
        scheduleClockAlerts(context)
        RaldaRiaOverlayService.sync(context)
        WidgetUpdater.updateAll(context)
    }

    // Next time at hour:minute (seconds cleared) that lies after nowMillis
    private fun nextOccurrenceMillis(hour: Int, minute: Int, nowMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = nowMillis
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.HOUR_OF_DAY, hour.coerceIn(0, 23))
        calendar.set(Calendar.MINUTE, minute.coerceIn(0, 59))
        // An equal time counts as passed. Example: at 10:30, 09:00 and 10:30 both give tomorrow,
        // while 11:00 gives today.
        if (calendar.timeInMillis <= nowMillis) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return calendar.timeInMillis
    }

    fun parseAlerts(raw: String): List<RaldaRia> {
        val array = try {
            JSONArray(if (raw.isBlank()) "[]" else raw)
        } catch (_: Exception) {
            // Unparseable JSON reads as no alerts, so a following save keeps only the saved alert.
            return emptyList()
        }
        return buildList {
            for (index in 0 until array.length()) {
                // Non-object entries and entries without an id are skipped.
                val obj = array.optJSONObject(index) ?: continue
                val id = obj.optString("id")
                if (id.isEmpty()) continue
                // Any kind other than "reminder", including a missing one, loads as ALARM.
                val kind = if (obj.optString("kind") == "reminder") RaldaRiaType.REMINDER else RaldaRiaType.ALARM
                add(
                    RaldaRia(
                        id = id,
                        kind = kind,
                        hour = obj.optInt("hour").coerceIn(0, 23),
                        minute = obj.optInt("minute").coerceIn(0, 59),
                        label = obj.optString("label"),
                        enabled = obj.optBoolean("enabled", true),
                        nextAtMillis = obj.optLong("nextAt", 0L)
                    )
                )
            }
        }
    }

    fun storeAlerts(context: Context, items: List<RaldaRia>) {
        val array = JSONArray()
        items.forEach { alert ->
            array.put(
                JSONObject()
                    .put("id", alert.id)
                    .put("kind", if (alert.kind == RaldaRiaType.REMINDER) "reminder" else "alarm")
                    .put("hour", alert.hour)
                    .put("minute", alert.minute)
                    .put("label", alert.label)
                    .put("enabled", alert.enabled)
                    .put("nextAt", alert.nextAtMillis)
            )
        }
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_ITEMS, array.toString())
            .apply()
    }
}
