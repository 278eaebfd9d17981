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
import com.example.ava.settings.ScreensaverSettingsStore
import com.example.ava.settings.normalizeScreensaverTimeoutSeconds
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The screensaver (simple clock): while the service runs it waits for the idle time of the
 * screensaver settings, then covers the screen with the [ScreensaverView]; a touch takes it down
 * and the wait starts again. The face ticks every second and shifts a little every minute.
 */
class ScreensaverService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var windowManager: WindowManager? = null
    private var screensaverView: ScreensaverView? = null
    private val idleRunnable = Runnable { onIdle(this) }
    private val tickRunnable = ScreensaverRunnable(this, 2)
    private var visible = true
    private var ticks = 0

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_HIDE) {
            stopScreensaver(this)
            stopSelf()
        } else {
            scheduleNext(this)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        removeOverlay(this)
        scope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ScreensaverService"
        private const val ACTION_HIDE = "com.example.ava.action.SCREENSAVER_HIDE"
        private const val TICK_MS = 1000L
        private const val SHIFT_TICKS = 60
        private const val SHIFT_DP = 12f

        @Volatile
        private var instance: ScreensaverService? = null

        /** Starts the screensaver: it shows after the idle time. */
        @JvmStatic
        fun show(context: Context) {
            context.startService(Intent(context, ScreensaverService::class.java))
        }

        /** Takes the screensaver down and ends its wait. */
        @JvmStatic
        fun hide(context: Context) {
            if (instance == null) return
            context.startService(Intent(context, ScreensaverService::class.java).setAction(ACTION_HIDE))
        }

        @JvmStatic
        fun stop(context: Context) = hide(context)

        @JvmStatic
        fun isRunning(): Boolean = instance != null

        @JvmStatic
        fun isOverlayShowing(): Boolean = instance?.screensaverView != null

        /** Weather for the face, from the screensaver's weather entity. */
        @JvmStatic
        fun updateClockWeather(data: WeatherData) {
            val service = instance ?: return
            service.handler.post { service.screensaverView?.update(Date(), data) }
        }

        /** The status slots' entities: state, unit and name as Home Assistant reports them. */
        private val statusStates = ConcurrentHashMap<String, String>()
        private val statusUnits = ConcurrentHashMap<String, String>()
        private val statusLabels = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun updateStatusEntityState(entityId: String, state: String) {
            statusStates[entityId] = state
            refreshStatus()
        }

        @JvmStatic
        fun updateStatusEntityUnit(entityId: String, unit: String) {
            statusUnits[entityId] = unit
            refreshStatus()
        }

        @JvmStatic
        fun updateStatusEntityLabel(entityId: String, label: String) {
            statusLabels[entityId] = label
            refreshStatus()
        }

        /** "Name state unit" for each status entity with a state. */
        @JvmStatic
        fun statusLine(): String = statusStates.entries.joinToString("  ·  ") { (id, state) ->
            listOfNotNull(statusLabels[id] ?: id, state, statusUnits[id]?.takeIf { it.isNotBlank() }).joinToString(" ")
        }

        private fun refreshStatus() {
            val service = instance ?: return
            service.handler.post { service.screensaverView?.statusLine = statusLine() }
        }

        /** Lets the face show ([visible]) or keeps it away, also after later idle times. */
        @JvmStatic
        fun setVisible(service: ScreensaverService, visible: Boolean) {
            service.visible = visible
            if (visible) scheduleNext(service) else stopScreensaver(service)
        }

        /** (Re)starts the wait for the idle time; the face shows when it ends. */
        @JvmStatic
        fun scheduleNext(service: ScreensaverService) {
            service.handler.removeCallbacks(service.idleRunnable)
            service.scope.launch {
                val seconds = normalizeScreensaverTimeoutSeconds(ScreensaverSettingsStore(service).timeoutSeconds.get())
                service.handler.removeCallbacks(service.idleRunnable)
                service.handler.postDelayed(service.idleRunnable, seconds * 1000L)
            }
        }

        /** The idle time ended: the page of the settings (the dawn wallpaper or the screensaver URL), else the face, covers the screen. */
        @JvmStatic
        fun onIdle(service: ScreensaverService) {
            if (!service.visible) return
            service.scope.launch {
                val settings = ScreensaverSettingsStore(service).get()
                val url = if (settings.dawnWallpaperEnabled) ScreensaverWebViewService.DAWN_WALLPAPER_URL else settings.screensaverUrl
                if (url.isBlank()) ScreensaverValueSupplier(service, 0).invoke() else ScreensaverWebViewService.show(service, url)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @JvmStatic
        fun buildOverlay(service: ScreensaverService): Any {
            if (service.screensaverView != null) return Unit
            val view = ScreensaverView(service)
            view.update(Date(), WeatherCache.current)
            view.statusLine = statusLine()
            view.setOnTouchListener { v, event -> onScreenTouch(service, v, event) }
            val params = OverlayWindows.params(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            ).apply { format = PixelFormat.OPAQUE }
            if (!OverlayWindows.add(service.windowManager, view, params, TAG)) return Unit
            service.screensaverView = view
            service.ticks = 0
            service.handler.postDelayed(service.tickRunnable, TICK_MS)
            Log.i(TAG, "screensaver shown")
            return Unit
        }

        @JvmStatic
        fun removeOverlay(service: ScreensaverService): Any {
            service.handler.removeCallbacks(service.tickRunnable)
            val view = service.screensaverView ?: return Unit
            service.screensaverView = null
            OverlayWindows.remove(service.windowManager, view, TAG)
            return Unit
        }

        /** A touch takes the face down; the idle wait starts again. */
        @JvmStatic
        fun onScreenTouch(service: ScreensaverService, view: View, event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                ScreensaverValueSupplier(service, 1).invoke()
                Log.i(TAG, "screensaver dismissed by touch")
                service.handler.post(ScreensaverRunnable(service, 0))
            }
            return true
        }

        /** Takes the face down and ends the wait. */
        @JvmStatic
        fun stopScreensaver(service: ScreensaverService) {
            service.handler.removeCallbacks(service.idleRunnable)
            removeOverlay(service)
            ScreensaverWebViewService.hide(service)
        }

        /** One tick of the face: the time, and every minute a new pixel shift. */
        @JvmStatic
        fun refreshContent(service: ScreensaverService) {
            val view = service.screensaverView ?: return
            view.update(Date(), null)
            service.ticks++
            if (service.ticks % SHIFT_TICKS == 0) {
                val range = SHIFT_DP * service.resources.displayMetrics.density
                view.applyShift(Random.nextFloat() * 2 * range - range, Random.nextFloat() * 2 * range - range)
            }
            service.handler.postDelayed(service.tickRunnable, TICK_MS)
        }
    }
}
