package com.example.ava.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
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
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.ScreensaverSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.ui.BlurFadeRevealLayout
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
    internal var screensaverView: ScreensaverView? = null
    private val idleRunnable = Runnable { onIdle(this) }
    private val tickRunnable = ScreensaverRunnable(this, 2)
    private var visible = true
    private var ticks = 0

    // The screensaver settings of the player settings, as applyPlayerSettings last applied them.
    private var playerSettings: PlayerSettings? = null
    internal var wallpaperUrl = ""
    internal var wallpaperRefreshSeconds = 0
    internal var wallpaperDualPane = false
    internal var wallpaperDarkOverlayEnabled = false
    internal var pixelShiftEnabled = false
    internal var use12Hour = false
    internal var darkOffEnabled = false
    internal var smartAodEnabled = false
    internal var smartAodTimeoutSeconds = 60
    internal var smartAodMaskPercent = 50

    /** The smart always-on mask: a black scrim that dims the face after its timeout; [smartAodCovering] while it does. */
    internal var smartAodOverlay: SmartAodMaskOverlay? = null
    internal var smartAodCovering = false
    private val smartAodEnterRunnable = Runnable { enterSmartAod() }

    /** The face's host, which fades it in; [hideEpoch] counts the hides, so a reveal posted before one is dropped. */
    internal var revealHost: BlurFadeRevealLayout? = null
    internal var hideEpoch = 0
    internal var revealMeasureWaits = 0

    /** The screensaver may show (its visible setting), and its face is on screen. */
    internal val isEnabled: Boolean get() = visible
    internal val isVisible: Boolean get() = screensaverView != null

    private val lightListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // In the dark the face goes black, with dark-off on.
            screensaverView?.alpha = if (event.values[0] < DARK_LUX) 0f else 1f
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    /** Lets the pixel shift move the face or puts it back in place. */
    internal fun syncPixelShift() {
        if (!pixelShiftEnabled) screensaverView?.applyShift(0f, 0f)
    }

    /** Follows the light sensor while dark-off is on. */
    internal fun updateLightSensor() {
        val sensors = getSystemService(SensorManager::class.java) ?: return
        sensors.unregisterListener(lightListener)
        val light = sensors.getDefaultSensor(Sensor.TYPE_LIGHT)
        if (darkOffEnabled && light != null) {
            sensors.registerListener(lightListener, light, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            screensaverView?.alpha = 1f
        }
    }

    /** The mask's opacity: its percent, 5 to 100. */
    internal fun smartAodMaskTargetAlpha(): Float =
        smartAodMaskPercent.coerceIn(SmartAodMaskOverlay.MIN_PERCENT, SmartAodMaskOverlay.MAX_PERCENT) / 100f

    /** With smart AOD on and the face showing, the mask covers the face after the timeout. */
    internal fun scheduleSmartAodEnter() {
        handler.removeCallbacks(smartAodEnterRunnable)
        if (!smartAodEnabled || !isEnabled || !isVisible || smartAodCovering) return
        handler.postDelayed(smartAodEnterRunnable, smartAodTimeoutSeconds * 1000L)
    }

    private fun enterSmartAod() {
        val host = revealHost ?: return
        if (!smartAodEnabled || !isVisible) return
        val overlay = smartAodOverlay ?: SmartAodMaskOverlay(this).also { smartAodOverlay = it }
        overlay.attachTo(host)
        overlay.sync(true, smartAodMaskPercent, true)
        overlay.view.alpha = 0f
        overlay.view.animate().alpha(smartAodMaskTargetAlpha()).setDuration(SMART_AOD_FADE_MS).start()
        smartAodCovering = true
        Log.i(TAG, "smart AOD mask entered")
    }

    /** Takes the mask away and ends its wait; [wasEnabled] tells whether smart AOD was on until now. */
    internal fun clearSmartAod(wasEnabled: Boolean) {
        handler.removeCallbacks(smartAodEnterRunnable)
        val overlay = smartAodOverlay ?: return
        if (!wasEnabled && !smartAodCovering) return
        overlay.view.animate().cancel()
        overlay.sync(false, smartAodMaskPercent, smartAodEnabled)
        overlay.detach()
        smartAodCovering = false
        Log.i(TAG, "smart AOD mask cleared")
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
        scope.launch {
            applicationContext.playerSettingsStore.data.collect {
                playerSettings = it
                applyPlayerSettings(it)
            }
        }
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
        getSystemService(SensorManager::class.java)?.unregisterListener(lightListener)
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
        private const val DARK_LUX = 3f
        private const val SMART_AOD_FADE_MS = 800L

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
            view.setOnTouchListener(OverlayTouchListener(service, 4))
            // The face shows through its host, which fades it in once laid out (RevealSettleRunnable).
            val host = BlurFadeRevealLayout(service)
            host.addView(view)
            host.visibility = View.INVISIBLE
            val params = OverlayWindows.params(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            ).apply { format = PixelFormat.OPAQUE }
            if (!OverlayWindows.add(service.windowManager, host, params, TAG)) return Unit
            service.screensaverView = view
            service.revealHost = host
            service.playerSettings?.let { service.applyPlayerSettings(it) }
            host.post(RevealSettleRunnable(service))
            service.ticks = 0
            service.handler.postDelayed(service.tickRunnable, TICK_MS)
            Log.i(TAG, "screensaver shown")
            return Unit
        }

        @JvmStatic
        fun removeOverlay(service: ScreensaverService): Any {
            service.handler.removeCallbacks(service.tickRunnable)
            service.hideEpoch++
            service.clearSmartAod(service.smartAodEnabled)
            val host = service.revealHost ?: return Unit
            service.screensaverView = null
            service.revealHost = null
            OverlayWindows.remove(service.windowManager, host, TAG)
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

        /** The user touched or pressed something: the face or page goes down, the wait starts again. */
        @JvmStatic
        fun onUserInteraction() {
            val service = instance ?: return
            service.handler.post(ScreensaverRunnable(service, 1))
            service.handler.post(ScreensaverRunnable(service, 0))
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
            if (service.pixelShiftEnabled && service.ticks % SHIFT_TICKS == 0) {
                val range = SHIFT_DP * service.resources.displayMetrics.density
                view.applyShift(Random.nextFloat() * 2 * range - range, Random.nextFloat() * 2 * range - range)
            }
            service.handler.postDelayed(service.tickRunnable, TICK_MS)
        }
    }
}
