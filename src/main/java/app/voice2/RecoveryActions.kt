/*
 * Performs one recovery action chosen by variant, using the host's context. 0 records an incident,
 * clears a foreground flag, cancels the crash heartbeat alarm, stops the guard service and kills
 * its own process. 1 asks for a device reboot. Any other value sends a "pause" media key.
 */
package app.voice2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.util.Log
import app.compat.DisplaySettings
import app.platform.PlatformCompat
import app.incident.IncidentLog
import com.example.ava.crash.CrashGuardService
import com.example.ava.crash.CrashHeartbeatReceiver

class RecoveryActions(
    private val variant: Int,
    private val host: SessionResume
) {
    fun run() {
        when (variant) {
            0 -> killRemote(host.context)
            1 -> reboot(host.context)
            else -> PlatformCompat.dispatchMediaKey(host.context, "pause")
        }
    }

    private fun killRemote(context: Context) {
        IncidentLog.writeIncident(
            context,
            type = "kill_remote",
            path = "ha_kill_app"
        )
        val prefs = context.applicationContext.getSharedPreferences(
            "ava_crash_self_heal",
            Context.MODE_PRIVATE
        )
        // commit writes synchronously, so the flag is saved before the process is killed below.
        prefs.edit().putBoolean("was_foreground", false).commit()

        // Cancel the heartbeat alarm and stop the guard service before the process exits.
        try {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val mutability = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // cancel only removes an alarm whose PendingIntent matches this one's request code and
            // intent.
            val pi = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, CrashHeartbeatReceiver::class.java),
                mutability
            )
            am.cancel(pi)
        } catch (_: Exception) {
        }
        try {
            context.stopService(Intent(context, CrashGuardService::class.java))
        } catch (_: Exception) {
            // Best-effort.
        }

        // Ends the current process; nothing after this line runs.
        Process.killProcess(Process.myPid())
    }

    private fun reboot(context: Context) {
        try {
            // A false result is logged as a warning and an exception as an error; neither is
            // rethrown.
            if (!DisplaySettings.tryReboot(context)) {
                Log.w("VoiceSatelliteDiagnostics", "Reboot request ignored: no device-owner, Shizuku, or root capability")
            }
        } catch (e: Exception) {
            Log.e("VoiceSatelliteDiagnostics", "Failed to reboot device", e)
        }
    }

}
