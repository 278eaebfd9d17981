/*
 * Holds stateless Android helpers, most of which pick an API by SDK level or fall back when a
 * newer call throws. Media key names are mapped to key codes and sent as a press-and-release pair
 * through AudioManager. The edge-effect, render-effect, nine-patch, glyph and notification helpers
 * pass straight through to the platform calls. The clock-alert pair works together:
 * fireDueClockAlerts deletes alerts whose time has passed and then calls scheduleClockAlerts.
 * scheduleClockAlerts re-reads the stored list under RaldaRiaStore.lock and arms or cancels one
 * broadcast alarm per alert.
 */
package app.platform

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EdgeEffect
import app.raldaria.RaldaRiaStore
import androidx.compose.ui.graphics.RenderEffect
import com.example.ava.clock.ClockAlertReceiver

/** SDK-aware platform helpers. */
object PlatformCompat {

    /**
     * Names are trimmed and lowercased before matching, so " Play " maps to KEYCODE_MEDIA_PLAY.
     */
    fun dispatchMediaKey(context: Context, mediaKey: String) {
        val code =
            when (mediaKey.trim().lowercase()) {
                "play_pause" -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                "play" -> KeyEvent.KEYCODE_MEDIA_PLAY
                "pause" -> KeyEvent.KEYCODE_MEDIA_PAUSE
                "stop" -> KeyEvent.KEYCODE_MEDIA_STOP
                "next" -> KeyEvent.KEYCODE_MEDIA_NEXT
                "previous" -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
                else -> null
            }
        // Unknown names are logged and dropped, and a blank name is logged as "(empty)".
        if (code == null) {
            Log.w("MediaKeyDispatcher", "Ignored media key command: ${mediaKey.trim().ifEmpty { "(empty)" }}")
            return
        }
        // A second gate: a code that KeyEvent does not class as a media session key is never
        // passed to AudioManager.
        if (!KeyEvent.isMediaSessionKey(code)) {
            Log.w("MediaKeyDispatcher", "Refusing non-media key $code")
            return
        }
        // The return inside run leaves dispatchMediaKey itself, so nothing is sent without an
        // AudioManager.
        val audio =
            (context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                ?: run {
                    Log.w("MediaKeyDispatcher", "AudioManager unavailable")
                    return
                }
        // KeyEvent times use the uptime clock, and down and up share one timestamp to form a
        // single press.
        val now = SystemClock.uptimeMillis()
        val down = KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0)
        val up = KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0)
        // The down event is sent before the up event. If the down event throws, the up event is
        // skipped and the error is only logged.
        try {
            audio.dispatchMediaKeyEvent(down)
            audio.dispatchMediaKeyEvent(up)
            Log.i("MediaKeyDispatcher", "Dispatched media key $code")
        } catch (error: RuntimeException) {
            Log.e("MediaKeyDispatcher", "dispatchMediaKeyEvent failed keyCode=$code", error)
        }
    }

    /**
     * On API 31 and up the default vibrator comes from VibratorManager. Older levels use the
     * deprecated VIBRATOR_SERVICE lookup. Either path yields null when the service is missing.
     */
    @Suppress("DEPRECATION")
    fun getVibrator(context: Context): Vibrator? {
        val appContext = context.applicationContext
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager =
                appContext.getSystemService(VibratorManager::class.java)
            manager?.defaultVibrator
        } else {
            appContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
    }

    // Falls back to the context-only constructor when the two-argument one fails.
    fun createEdgeEffect(context: Context): EdgeEffect = runCatching { EdgeEffect(context, null) }.getOrElse { EdgeEffect(context) }

    /**
     * Any throwable from reading distance is reported as 0f.
     */
    fun getEdgeDistance(effect: EdgeEffect): Float = runCatching { effect.distance }.getOrDefault(0f)

    /**
     * onPullDistance returns the distance it consumed. If that call fails, onPull applies the pull
     * instead and 0f is reported as consumed.
     */
    fun pullEdgeDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        runCatching { effect.onPullDistance(deltaDistance, displacement) }
            .getOrElse {
                effect.onPull(deltaDistance, displacement)
                0f
            }

    /**
     * A null effect clears any render effect on the view, and a Compose effect is converted to the
     * platform type first.
     */
    fun setViewRenderEffect(view: View, effect: RenderEffect?) {
        view.setRenderEffect(effect?.asAndroidRenderEffect())
    }

    fun setNodeRenderEffect(node: RenderNode, effect: RenderEffect?) {
        node.setRenderEffect(effect?.asAndroidRenderEffect())
    }

    fun drawNinePatchRect(canvas: Canvas, patch: NinePatch, dst: Rect, paint: Paint?) = canvas.drawPatch(patch, dst, paint)

    fun drawNinePatchRectF(canvas: Canvas, patch: NinePatch, dst: RectF, paint: Paint?) = canvas.drawPatch(patch, dst, paint)

    fun setForegroundBehavior(builder: Notification.Builder, behavior: Int) {
        builder.setForegroundServiceBehavior(behavior)
    }

    /**
     * The action can then be run without the device being unlocked.
     */
    fun disableAuthRequirement(builder: Notification.Action.Builder) {
        builder.setAuthenticationRequired(false)
    }

    fun drawGlyphs(
        canvas: Canvas,
        glyphIds: IntArray,
        glyphIdOffset: Int,
        positions: FloatArray,
        positionOffset: Int,
        glyphCount: Int,
        font: Font,
        paint: Paint,
    ) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint)
    }

    /**
     * Returns null below API 31, when the adjustment is undefined (Int.MAX_VALUE) or zero, or when
     * there is no typeface. Otherwise the weight is shifted and clamped to 1..1000 while italic is
     * kept: weight 400 with adjustment 300 gives 700, and 900 with 300 gives 1000.
     */
    fun createScaledTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null
        val bold = configuration.fontWeightAdjustment
        return if (bold == Int.MAX_VALUE || bold == 0 || typeface == null) {
            null
        } else {
            Typeface.create(
                typeface,
                (typeface.weight + configuration.fontWeightAdjustment).coerceIn(1, 1000),
                typeface.isItalic,
            )
        }
    }

    // True when value and previous lie in different multiples of step, unless both are below one step.
    @JvmStatic
    fun crossedStep(value: Float, previous: Float, step: Float): Boolean =
        !(step <= 0f) && value != previous && !(value < step && previous < step) && (value / step).toInt() != (previous / step).toInt()

    // Drops enabled alerts whose time has passed, then re-arms the remaining ones.
    fun fireDueClockAlerts(context: Context) {
        val appContext = context.applicationContext
        val now = System.currentTimeMillis()
        // The stored list is read and parsed under RaldaRiaStore.lock. A missing string is passed
        // on as empty.
        val alerts =
            synchronized(RaldaRiaStore.lock) {
                val stored =
                    appContext.applicationContext
                        .getSharedPreferences("ava_clock_alerts", Context.MODE_PRIVATE)
                        .getString("items", "[]")
                RaldaRiaStore.parseAlerts(stored ?: "")
            }
        // Only enabled alerts with 1 <= nextAtMillis < now are deleted. With now at 10000, a value
        // of 9999 is deleted, while 0 and 10000 are kept.
        alerts.forEach { alert ->
            if (alert.enabled && alert.nextAtMillis in 1L..<now) {
                RaldaRiaStore.deleteAlert(appContext, alert.id)
            }
        }
        // scheduleClockAlerts reads the stored list again instead of reusing this one.
        scheduleClockAlerts(appContext)
    }

    // Arms enabled alerts, falling back to an inexact alarm when the exact one cannot be set.
    fun scheduleClockAlerts(context: Context) {
        val appContext = context.applicationContext
        // Nothing is armed or cancelled when there is no AlarmManager.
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
            // The request code and intent depend only on the alert id, so arming or cancelling the
            // same id reuses one PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    appContext,
                    alert.id.hashCode(),
                    Intent(appContext, ClockAlertReceiver::class.java)
                        .setAction("com.example.ava.action.CLOCK_ALERT_FIRE")
                        .putExtra("clock_alert_id", alert.id),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // FLAG_IMMUTABLE is only available from API 23.
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    },
                )
            // A disabled alert, or one with no positive time, has any alarm for its intent
            // cancelled instead of armed.
            if (!alert.enabled || alert.nextAtMillis <= 0L) {
                alarmManager.cancel(pendingIntent)
                continue
            }
            try {
                // Exact alarms are assumed allowed below API 31, where canScheduleExactAlarms does
                // not exist.
                val canExact =
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        alarmManager.canScheduleExactAlarms()
                // Inexact with API 23+ uses setAndAllowWhileIdle, and inexact on older levels uses
                // set. Exact with API 23+ uses setExactAndAllowWhileIdle, and exact on older
                // levels uses setExact. All four use RTC_WAKEUP.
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
                // If arming throws, for example with a SecurityException, the alert is armed again
                // with the inexact call for its SDK level.
                Log.w("RaldaRiaSched", "Failed to arm clock alert", error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alert.nextAtMillis, pendingIntent)
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, alert.nextAtMillis, pendingIntent)
                }
            }
        }
    }
}
