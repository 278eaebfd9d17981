package com.example.ava.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.weather.WeatherCache
import app.weather.WeatherData
import com.example.ava.settings.DreamClockFace
import com.example.ava.settings.DreamClockFlipFont
import com.example.ava.settings.DreamClockFlipStyle
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.playerSettingsStore
import java.time.OffsetDateTime
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The dream clock: a full-screen clock with the date, the weather and the remaining time of the
 * Home Assistant timer of the player settings (dreamClockTimerEntityId). Shown while the dream
 * clock is enabled and visible; a touch puts it away (visible off).
 */
class DreamClockService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var windowManager: WindowManager? = null
    private var clockView: DreamClockView? = null
    /** Whether the clock is meant to show; a hide fades it out and leaves its view gone. */
    var isClockVisible = false
        private set
    /** Counts the shows and hides, so that a fade's end hides the view only if no newer one took over. */
    var clockHideGeneration = 0
        private set
    /** Follows the player settings into the shown clock. */
    private var clockSettingsJob: kotlinx.coroutines.Job? = null
    private val weatherListener: (WeatherData) -> Unit = { data -> handler.post { updateWeather(this, data) } }
    private val tick = object : Runnable {
        override fun run() {
            refresh(this@DreamClockService)
            handler.postDelayed(this, TICK_MS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
        WeatherCache.listeners.add(weatherListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_HIDE) {
            fadeOutClock(this)
        } else {
            showClock(this)
        }
        return START_NOT_STICKY
    }

    /** The shown clock takes the player settings' clock options: face, flip style and font, seconds. */
    fun applyClockSettings(settings: com.example.ava.settings.PlayerSettings) {
        onFaceChanged(this, DreamClockFace.fromStored(settings.dreamClockFace))
        onFlipStyleChanged(this, DreamClockFlipStyle.fromStored(settings.dreamClockFlipStyle))
        onFlipFontChanged(this, DreamClockFlipFont.fromStored(settings.dreamClockFlipFont))
        onSecondsToggled(this, settings.dreamClockFlipShowSeconds)
    }

    override fun onDestroy() {
        WeatherCache.listeners.remove(weatherListener)
        handler.removeCallbacksAndMessages(null)
        removeClock(this)
        scope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "DreamClockService"
        private const val ACTION_HIDE = "com.example.ava.action.DREAM_CLOCK_HIDE"
        private const val TICK_MS = 1000L
        private const val FADE_OUT_MS = 400L

        @Volatile
        private var instance: DreamClockService? = null

        /** The timer's state ("active", "paused", "idle"), remaining time and end, as HA reports them. */
        @Volatile
        private var timerState: String = "idle"

        @Volatile
        private var timerRemaining: String = ""

        @Volatile
        private var timerFinishesAt: Long = 0L

        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun show(context: Context) {
            context.startService(Intent(context, DreamClockService::class.java))
        }

        @JvmStatic
        fun hide(context: Context) {
            if (instance == null) return
            context.startService(Intent(context, DreamClockService::class.java).setAction(ACTION_HIDE))
        }

        @JvmStatic
        fun isOverlayShowing(): Boolean = instance?.let { it.clockView != null && it.isClockVisible } == true

        @JvmStatic
        fun updateTimerState(state: String) {
            mainHandler.post(DreamClockCompanionRunnable(state, 0))
        }

        @JvmStatic
        fun updateTimerRemaining(remaining: String) {
            mainHandler.post(DreamClockCompanionRunnable(remaining, 1))
        }

        @JvmStatic
        fun updateTimerFinishesAt(finishesAt: String) {
            mainHandler.post(DreamClockCompanionRunnable(finishesAt, 2))
        }

        @JvmStatic
        fun applyTimerState(state: String) {
            timerState = state
            instance?.let { refresh(it) }
        }

        @JvmStatic
        fun applyTimerRemaining(remaining: String) {
            timerRemaining = remaining
            instance?.let { refresh(it) }
        }

        /** The end of the running timer (ISO date-time); blank or unreadable clears it. */
        @JvmStatic
        fun applyTimerFinishesAt(finishesAt: String) {
            timerFinishesAt = try {
                if (finishesAt.isBlank()) 0L else OffsetDateTime.parse(finishesAt).toInstant().toEpochMilli()
            } catch (e: Exception) {
                0L
            }
            instance?.let { refresh(it) }
        }

        /**
         * The timer line: an active timer counts down to its end (or shows HA's remaining time
         * until the end is known), a paused one shows its remaining time, an idle one none.
         */
        @JvmStatic
        fun timerText(nowMs: Long): String? = when (timerState) {
            "active" -> if (timerFinishesAt > 0L) formatSeconds(((timerFinishesAt - nowMs).coerceAtLeast(0L) + 999L) / 1000L) else timerRemaining.ifBlank { null }
            "paused" -> timerRemaining.ifBlank { null }
            else -> null
        }

        /** 299 -> "4:59", 3725 -> "1:02:05". */
        private fun formatSeconds(total: Long): String {
            val h = total / 3600
            val m = total % 3600 / 60
            val s = total % 60
            return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
        }

        @JvmStatic
        fun updateWeather(service: DreamClockService, data: WeatherData) {
            service.clockView?.update(Date(), data)
        }

        @JvmStatic
        fun onWeatherUpdate(service: DreamClockService, data: WeatherData) = updateWeather(service, data)

        /** Each of these applies one clock option to the shown clock; false while none is shown. */
        private inline fun withClock(service: DreamClockService, apply: (DreamClockView) -> Unit): Boolean {
            val view = service.clockView ?: return false
            apply(view)
            view.invalidate()
            return true
        }

        @JvmStatic
        fun onFaceChanged(service: DreamClockService, face: DreamClockFace): Boolean = withClock(service) { it.face = face }

        @JvmStatic
        fun onFlipStyleChanged(service: DreamClockService, style: DreamClockFlipStyle): Boolean = withClock(service) { it.flipStyle = style }

        @JvmStatic
        fun onFlipFontChanged(service: DreamClockService, font: DreamClockFlipFont): Boolean = withClock(service) { it.flipFont = font }

        @JvmStatic
        fun onSecondsToggled(service: DreamClockService, show: Boolean): Boolean = withClock(service) { it.showSeconds = show }

        @JvmStatic
        fun onWeatherToggled(service: DreamClockService, show: Boolean): Boolean = withClock(service) { it.showWeather = show }

        /** The clock window takes its pane of the overlay split. */
        @JvmStatic
        fun onFrameChanged(service: DreamClockService, frame: OverlayLayerSplit.Frame): Boolean =
            OverlayWindows.place(service.windowManager, service.clockView, frame, TAG)

        @JvmStatic
        fun refresh(service: DreamClockService) {
            val view = service.clockView ?: return
            val now = System.currentTimeMillis()
            view.timerText = timerText(now)
            view.update(Date(now), null)
        }

        @SuppressLint("ClickableViewAccessibility")
        @JvmStatic
        fun showClock(service: DreamClockService) {
            service.isClockVisible = true
            service.clockView?.let { shown ->
                // A show during a hide's fade takes over: the fade's end leaves the view alone.
                service.clockHideGeneration++
                shown.animate().cancel()
                shown.alpha = 1f
                shown.visibility = View.VISIBLE
                refresh(service)
                service.handler.removeCallbacks(service.tick)
                service.handler.postDelayed(service.tick, TICK_MS)
                return
            }
            val view = DreamClockView(service)
            view.update(Date(), WeatherCache.current)
            view.setOnTouchListener(OverlayTouchListener(view, 2))
            val params = OverlayWindows.params(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            ).apply { format = PixelFormat.OPAQUE }
            if (!OverlayWindows.add(service.windowManager, view, params, TAG)) {
                service.isClockVisible = false
                return
            }
            service.clockView = view
            service.clockSettingsJob?.cancel()
            service.clockSettingsJob = service.scope.launch {
                PlayerSettingsStore(service.playerSettingsStore).getFlow().collect { collectClockSettings(service, it) }
            }
            refresh(service)
            service.handler.removeCallbacks(service.tick)
            service.handler.postDelayed(service.tick, TICK_MS)
            Log.i(TAG, "dream clock shown")
        }

        /** The clock fades out; its view stays in its window, gone, until a show brings it back. */
        @JvmStatic
        fun fadeOutClock(service: DreamClockService) {
            val view = service.clockView ?: return
            if (!service.isClockVisible) return
            service.isClockVisible = false
            val gen = ++service.clockHideGeneration
            service.handler.removeCallbacks(service.tick)
            view.animate().cancel()
            view.animate().alpha(0f).setDuration(FADE_OUT_MS).setListener(FadeOutClockListener(gen, service, view))
        }

        @JvmStatic
        fun removeClock(service: DreamClockService) {
            service.isClockVisible = false
            service.handler.removeCallbacks(service.tick)
            service.clockSettingsJob?.cancel()
            service.clockSettingsJob = null
            val view = service.clockView ?: return
            service.clockView = null
            OverlayWindows.remove(service.windowManager, view, TAG)
        }

        /** A touch on the clock's view, whose context is the service. */
        @JvmStatic
        fun onClockTouch(view: DreamClockView, v: View, event: MotionEvent): Boolean = onClockTouch(view.context as DreamClockService, v, event)

        /** A touch puts the clock away: its visible setting goes off, so it stays away. */
        @JvmStatic
        fun onClockTouch(service: DreamClockService, view: View, event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                service.scope.launch { PlayerSettingsStore(service.playerSettingsStore).enableDreamClockVisible.set(false) }
                removeClock(service)
                service.stopSelf()
            }
            return true
        }
    }
}
