package com.example.ava.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.platform.PlatformCompat.fireDueClockAlerts
import app.raldaria.RaldaRia
import app.raldaria.RaldaRiaStore
import app.raldaria.RaldaRiaType
import com.example.ava.R

/**
 * The clock alerts' overlay: rings an alarm or reminder whose time came (alert card with snooze
 * and close), and shows the sheet of stored alerts where the selected one's time can be changed.
 */
class RaldaRiaOverlayService : Service() {
    private var windowManager: WindowManager? = null
    private var owner: OverlayComposeOwner? = null
    private var overlayView: View? = null
    private var ringtone: Ringtone? = null
    private val alert = mutableStateOf<RaldaRia?>(null)
    private val alerts = mutableStateOf<List<RaldaRia>>(emptyList())
    private val ringing = mutableStateOf(false)
    private val message = mutableStateOf("")
    private var soundUri: String = ""

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_FIRE -> {
                val fired = intent.getStringExtra(EXTRA_ID)?.let { RaldaRiaStore.findById(this, it) }
                if (fired == null) {
                    // The alert was deleted after it was armed.
                    if (overlayView == null) stopSelf()
                } else {
                    alert.value = fired
                    ringing.value = true
                    refreshAlert(this)
                    showOverlay(this)
                    startSound(fired)
                }
            }
            ACTION_SHOW -> {
                refreshAlert(this)
                showOverlay(this)
            }
            ACTION_HIDE -> hideOverlay(this)
            else -> {
                refreshAlert(this)
                if (overlayView == null) stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopSound()
        removeView()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun startSound(fired: RaldaRia) {
        stopSound()
        val uri = if (soundUri.isNotBlank()) Uri.parse(soundUri)
        else RingtoneManager.getDefaultUri(
            if (fired.kind == RaldaRiaType.ALARM) RingtoneManager.TYPE_ALARM else RingtoneManager.TYPE_NOTIFICATION,
        )
        ringtone = uri?.let { RingtoneManager.getRingtone(this, it) }?.apply {
            audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            try {
                play()
            } catch (e: Exception) {
                Log.w(TAG, "cannot play the alert sound", e)
            }
        }
    }

    private fun stopSound() {
        ringtone?.stop()
        ringtone = null
    }

    private fun removeView() {
        val view = overlayView ?: return
        overlayView = null
        OverlayWindows.remove(windowManager, view, TAG)
        owner?.destroy()
        owner = null
    }

    companion object {
        private const val TAG = "RaldaRiaOverlay"
        const val ACTION_FIRE = "com.example.ava.action.CLOCK_ALERT_RING"
        const val ACTION_SHOW = "com.example.ava.action.CLOCK_ALERT_SHOW"
        const val ACTION_HIDE = "com.example.ava.action.CLOCK_ALERT_HIDE"
        const val EXTRA_ID = "clock_alert_id"
        private const val SNOOZE_MS = 10 * 60 * 1000L

        @Volatile
        var instance: RaldaRiaOverlayService? = null
            private set

        /** Rings the stored alert [id]. */
        @JvmStatic
        fun fire(context: Context, id: String) {
            context.startService(Intent(context, RaldaRiaOverlayService::class.java).setAction(ACTION_FIRE).putExtra(EXTRA_ID, id))
        }

        /** Opens the sheet of stored alerts. */
        @JvmStatic
        fun show(context: Context) {
            context.startService(Intent(context, RaldaRiaOverlayService::class.java).setAction(ACTION_SHOW))
        }

        /** After the stored alerts changed: a running overlay shows the new list. */
        @JvmStatic
        fun sync(context: Context) {
            instance?.let { refreshAlert(it) }
        }

        @JvmStatic
        fun isOverlayShowing(): Boolean = instance?.overlayView != null

        /** Re-reads the stored alerts; the shown alert follows its stored copy. */
        @JvmStatic
        fun refreshAlert(service: RaldaRiaOverlayService) {
            val stored = RaldaRiaStore.loadAlerts(service)
            service.alerts.value = stored.sortedBy { it.hour * 60 + it.minute }
            val current = service.alert.value
            if (current != null && !service.ringing.value) {
                service.alert.value = stored.firstOrNull { it.id == current.id }
            }
        }

        @JvmStatic
        fun showOverlay(service: RaldaRiaOverlayService) {
            if (service.overlayView != null) return
            val owner = OverlayComposeOwner()
            val view = owner.composeView(service) {
                if (service.ringing.value) alertContent(service) else clockContent(service)
            }
            val params = OverlayWindows.params(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            )
            if (!OverlayWindows.add(service.windowManager, view, params, TAG)) {
                owner.destroy()
                return
            }
            service.owner = owner
            service.overlayView = view
        }

        @JvmStatic
        fun hideOverlay(service: RaldaRiaOverlayService) {
            service.stopSound()
            service.ringing.value = false
            service.removeView()
            service.stopSelf()
        }

        /** Stops the ringing alert; a one-shot alert whose time passed is dropped from the store. */
        @JvmStatic
        fun dismissAlert(service: RaldaRiaOverlayService) {
            service.stopSound()
            service.ringing.value = false
            fireDueClockAlerts(service)
            hideOverlay(service)
        }

        /** Rings the alert again in ten minutes. */
        @JvmStatic
        fun snoozeAlert(service: RaldaRiaOverlayService) {
            val current = service.alert.value
            service.stopSound()
            service.ringing.value = false
            if (current != null) {
                RaldaRiaStore.saveAlert(service, current.copy(enabled = true, nextAtMillis = System.currentTimeMillis() + SNOOZE_MS))
            }
            hideOverlay(service)
        }

        @JvmStatic
        fun onLabelChanged(service: RaldaRiaOverlayService, label: String) {
            val current = service.alert.value ?: return
            service.alert.value = RaldaRiaStore.saveAlert(service, current.copy(label = label))
        }

        @JvmStatic
        fun onMessageChanged(service: RaldaRiaOverlayService, text: String) {
            service.message.value = text
        }

        @JvmStatic
        fun onSoundChanged(service: RaldaRiaOverlayService, uri: String) {
            service.soundUri = uri
        }

        /** The selected alert gets the new time; it is armed for the next such time. */
        @JvmStatic
        fun onTimeChanged(service: RaldaRiaOverlayService, hour: Int, minute: Int) {
            val current = service.alert.value ?: return
            service.alert.value = RaldaRiaStore.saveAlert(service, current.copy(hour = hour, minute = minute, nextAtMillis = 0L))
        }

        /** The ringing alert: its kind, time, label and message, with snooze and close. */
        @JvmStatic
        @Composable
        fun alertContent(service: RaldaRiaOverlayService) {
            val current = service.alert.value
            Box(Modifier.fillMaxSize().background(Color(0x9906080C)), contentAlignment = Alignment.Center) {
                Column(
                    Modifier.widthIn(max = 420.dp).clip(RoundedCornerShape(28.dp)).background(Color(0xFF1E2126)).padding(28.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(if (current?.kind == RaldaRiaType.REMINDER) R.string.clock_alert_title_reminder else R.string.clock_alert_title_alarm),
                        color = Color.White, fontSize = 20.sp,
                    )
                    Text(current?.timeLabel ?: "", color = Color.White, fontSize = 56.sp)
                    if (!current?.label.isNullOrBlank()) Text(current!!.label, color = Color.White, fontSize = 18.sp)
                    if (service.message.value.isNotBlank()) Text(service.message.value, color = Color(0xFFB0BEC5), fontSize = 16.sp)
                    Text(stringResource(R.string.clock_alert_ringing), color = Color(0xFFFFB74D), fontSize = 14.sp)
                    Spacer(Modifier.height(20.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        OutlinedButton(onClick = RaldaRiaSupplier(service, 1)) { Text(stringResource(R.string.clock_alert_snooze)) }
                        Button(onClick = RaldaRiaSupplier(service, 0)) { Text(stringResource(R.string.clock_alert_close)) }
                    }
                }
            }
        }

        /** The sheet of stored alerts; a tap selects one, whose time the hour and minute steps change. */
        @JvmStatic
        @Composable
        fun clockContent(service: RaldaRiaOverlayService) {
            val selected = service.alert.value
            Box(Modifier.fillMaxSize().background(Color(0x6606080C)), contentAlignment = Alignment.Center) {
                Column(
                    Modifier.widthIn(max = 420.dp).clip(RoundedCornerShape(28.dp)).background(Color(0xFF1E2126)).padding(24.dp),
                ) {
                    if (service.alerts.value.isEmpty()) {
                        Text(stringResource(R.string.clock_alert_empty), color = Color.White, fontSize = 16.sp)
                    }
                    for (item in service.alerts.value) {
                        val isSelected = item.id == selected?.id
                        Row(
                            Modifier.clip(RoundedCornerShape(16.dp))
                                .background(if (isSelected) Color(0x33FFFFFF) else Color.Transparent)
                                .clickable { service.alert.value = item }.padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(item.timeLabel, color = if (item.enabled) Color.White else Color.Gray, fontSize = 28.sp)
                            Text(
                                item.label.ifBlank {
                                    stringResource(if (item.kind == RaldaRiaType.REMINDER) R.string.clock_alert_title_reminder else R.string.clock_alert_title_alarm)
                                },
                                Modifier.padding(start = 16.dp), color = Color.White, fontSize = 16.sp,
                            )
                        }
                    }
                    if (selected != null) {
                        val onTime = RaldaRiaPairFunction(service, 2)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            OutlinedButton(onClick = { onTime(selected.hour.plus(1) % 24, selected.minute) }) { Text("+1 h") }
                            OutlinedButton(onClick = { onTime(selected.hour, selected.minute.plus(5) % 60) }) { Text("+5 min") }
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    Button(onClick = RaldaRiaSupplier(service, 3)) { Text(stringResource(R.string.clock_alert_close)) }
                }
            }
        }
    }
}
