package app.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.raldaria.RaldaRiaStore
import com.example.ava.clock.ClockAlertReceiver

// Drops enabled alerts whose time has passed, then re-arms the remaining ones.
fun fireDueClockAlerts(context: Context) {
    val appContext = context.applicationContext
    val now = System.currentTimeMillis()
    val alerts =
        synchronized(RaldaRiaStore.lock) {
            val stored =
                appContext.applicationContext
                    .getSharedPreferences("ava_clock_alerts", Context.MODE_PRIVATE)
                    .getString("items", "[]")
            RaldaRiaStore.parseAlerts(stored ?: "")
        }
    alerts.forEach { alert ->
        if (alert.enabled && alert.nextAtMillis in 1L..<now) {
            RaldaRiaStore.deleteAlert(appContext, alert.id)
        }
    }
    // Rescheduling reads the store again, so alerts deleted here are not armed.
    scheduleClockAlerts(appContext)
}

// Arms enabled alerts, falling back to an inexact alarm when the exact one cannot be set.
fun scheduleClockAlerts(context: Context) {
    val appContext = context.applicationContext
    val alarmManager =
        appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
    val alerts =
        synchronized(RaldaRiaStore.lock) {
            val stored =
                appContext.applicationContext
                    .getSharedPreferences("ava_clock_alerts", Context.MODE_PRIVATE)
                    .getString("items", "[]")
            RaldaRiaStore.parseAlerts(stored ?: "")
        }
    for (alert in alerts) {
        // The request code comes from the alert id. Rescheduling the same id therefore updates
        // the same PendingIntent instead of adding a new one.
        val pendingIntent =
            PendingIntent.getBroadcast(
                appContext,
                alert.id.hashCode(),
                Intent(appContext, ClockAlertReceiver::class.java)
                    .setAction("com.example.ava.action.CLOCK_ALERT_FIRE")
                    .putExtra("clock_alert_id", alert.id),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                },
            )
        // A disabled alert, or one with no positive time, has any alarm armed under its
        // PendingIntent cancelled.
        if (!alert.enabled || alert.nextAtMillis <= 0L) {
            alarmManager.cancel(pendingIntent)
            continue
        }
        try {
            // Below S exact alarms need no permission check. From S on, canScheduleExactAlarms
            // decides.
            val canExact =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    alarmManager.canScheduleExactAlarms()
            // Without exact permission the alarm is inexact. From M on, both kinds are allowed
            // to fire while the device is idle.
            when {
                !canExact && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alert.nextAtMillis, pendingIntent)
                !canExact -> alarmManager.set(AlarmManager.RTC_WAKEUP, alert.nextAtMillis, pendingIntent)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        alert.nextAtMillis,
                        pendingIntent,
                    )
                else -> alarmManager.setExact(AlarmManager.RTC_WAKEUP, alert.nextAtMillis, pendingIntent)
            }
        } catch (error: Exception) {
            // Any failure to arm falls back to an inexact alarm. An exception from that
            // fallback is not caught.
            Log.w("RaldaRiaSched", "Failed to arm clock alert", error)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alert.nextAtMillis, pendingIntent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, alert.nextAtMillis, pendingIntent)
            }
        }
    }
}
