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
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.jalnovia.JalnoViaManager
import app.voice.ui.AlarmAlertCard
import app.voice.ui.AlarmListContent
import app.voice.ui.AlarmListDimens
import app.voice.ui.AlarmTopBar
import app.voice.ui.AlarmUiDimens
import app.voice.ui.SnoozeChoice
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    /** While the list is read; the alert card's expanded details, snooze choice, and whether it changes a listed alert. */
    private val loading = mutableStateOf(true)
    private val expanded = mutableStateOf(false)
    private val snoozePosition = mutableStateOf<Int?>(null)
    private var snoozeMinutes = SNOOZE_MS / 60_000L
    private val editing = mutableStateOf(false)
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
            isLooping = true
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
            service.loading.value = false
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
                RaldaRiaStore.saveAlert(service, current.copy(enabled = true, nextAtMillis = System.currentTimeMillis() + service.snoozeMinutes * 60_000L))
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

        /**
         * The alert card (AlarmAlertCard): the ringing alert with snooze (its lengths under
         * "Ringing") and close, or the alert picked in the list with its time to change.
         */
        @JvmStatic
        @Composable
        fun alertContent(service: RaldaRiaOverlayService) {
            val current = service.alert.value
            val ringing = service.ringing.value
            val context = LocalContext.current
            val title = stringResource(if (current?.kind == RaldaRiaType.REMINDER) R.string.clock_alert_title_reminder else R.string.clock_alert_title_alarm)
            val subtitle = listOf(current?.label.orEmpty(), service.message.value).filter { it.isNotBlank() }.joinToString("\n")
            BoxWithConstraints(Modifier.fillMaxSize()) {
                AlarmAlertCard(
                    AlarmUiDimens(minOf(maxWidth - 32.dp, 420.dp), maxWidth > maxHeight, 28.dp, 24.dp, 18.sp, Color(0x33FFFFFF), 20.dp),
                    RoundedCornerShape(28.dp), Color(0xFF1E2126), service.expanded, current, Color.White, true, Color(0xFFFFB74D), context,
                    title, { service.snoozeMinutes = it.minutes.toLong() }, SNOOZE_CHOICES, ringing, {}, subtitle, {}, service.snoozePosition,
                    RaldaRiaSupplier(service, 1),
                    if (ringing) RaldaRiaSupplier(service, 0) else ({ service.editing.value = false }),
                    { hour, minute ->
                        RaldaRiaPairFunction(service, 2).invoke(hour, minute)
                        service.editing.value = false
                    },
                    { service.expanded.value = true },
                )
            }
        }

        /**
         * The stored alerts (AlarmListContent) under the bars that add an alarm or a reminder
         * (AlarmTopBar); a row's change opens the alert card over the list.
         */
        @JvmStatic
        @Composable
        fun clockContent(service: RaldaRiaOverlayService) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val manager = VoiceSatelliteService.instance?.jalnoViaManager ?: remember { JalnoViaManager(context) }
            val busy = remember { mutableStateOf(false) }
            val error = remember { mutableStateOf<String?>(null) }
            val selection = remember { mutableStateOf<String?>(null) }
            val add = { kind: RaldaRiaType ->
                scope.launch(Dispatchers.IO) {
                    // A new alert rings at the next whole hour until its time is changed.
                    val next = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
                    val saved = RaldaRiaStore.saveAlert(context, RaldaRia(UUID.randomUUID().toString(), kind, next.get(Calendar.HOUR_OF_DAY), 0, "", true, 0L))
                    service.alert.value = saved
                }
                Unit
            }
            Box(Modifier.fillMaxSize().background(Color(0x6606080C)), contentAlignment = Alignment.Center) {
                Column(Modifier.widthIn(max = 480.dp).clip(RoundedCornerShape(28.dp)).background(Color(0xFF1E2126)).padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AlarmTopBar(true, stringResource(R.string.clock_alert_title_alarm), selection, manager, busy, error, scope, {}, { add(RaldaRiaType.ALARM) })
                        AlarmTopBar(true, stringResource(R.string.clock_alert_title_reminder), selection, manager, busy, error, scope, {}, { add(RaldaRiaType.REMINDER) })
                        Spacer(Modifier.weight(1f))
                        TextButton(RaldaRiaSupplier(service, 3)) { Text(stringResource(R.string.clock_alert_close), color = Color.White) }
                    }
                    AlarmListContent.Content(
                        PaddingValues(), rememberLazyListState(), LIST_DIMENS, 1f, remember { mutableStateOf(false) },
                        service.alerts, service.loading, remember { mutableStateOf(false) }, manager, remember { mutableStateOf<String?>(null) },
                        remember { mutableStateOf<String?>(null) }, scope,
                        { id ->
                            service.alert.value = service.alerts.value.firstOrNull { it.id == id }
                            service.expanded.value = false
                            service.editing.value = true
                        },
                        { add(RaldaRiaType.ALARM) },
                    )
                }
                if (service.editing.value && service.alert.value != null) alertContent(service)
            }
        }

        private val SNOOZE_CHOICES = listOf(SnoozeChoice(5), SnoozeChoice(10), SnoozeChoice(15))
        private val LIST_DIMENS = AlarmListDimens(12.dp, 28.sp, 16.sp, Color.White, Color(0xFFFFB74D))
    }
}
