package com.example.ava.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import app.weather.WeatherCache
import app.weather.WeatherData

/**
 * The weather overlay: a card over the screen with the weather of the Home Assistant weather
 * entity, updated whenever [WeatherCache] gets new weather. Shown while the weather overlay is
 * enabled and visible in the player settings.
 */
class WeatherOverlayService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var windowManager: WindowManager? = null
    private var overlayView: WeatherOverlayView? = null
    private var weather: WeatherData? = null
    private val weatherListener: (WeatherData) -> Unit = { data -> handler.post { onWeatherUpdate(this, data) } }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
        weather = WeatherCache.current
        WeatherCache.listeners.add(weatherListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_HIDE) {
            WeatherOverlaySupplier(this, 1).invoke()
            stopSelf()
        } else {
            WeatherOverlaySupplier(this, 0).invoke()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        WeatherCache.listeners.remove(weatherListener)
        handler.removeCallbacksAndMessages(null)
        onHidden(this)
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "WeatherOverlay"
        private const val ACTION_HIDE = "com.example.ava.action.WEATHER_OVERLAY_HIDE"

        @Volatile
        private var instance: WeatherOverlayService? = null

        @JvmStatic
        fun show(context: Context) {
            context.startService(Intent(context, WeatherOverlayService::class.java))
        }

        @JvmStatic
        fun hide(context: Context) {
            // Only a running service has a card to take down.
            if (instance == null) return
            context.startService(Intent(context, WeatherOverlayService::class.java).setAction(ACTION_HIDE))
        }

        @JvmStatic
        fun isOverlayShowing(): Boolean = instance?.overlayView != null

        /** New weather from Home Assistant. */
        @JvmStatic
        fun onWeatherUpdate(service: WeatherOverlayService, data: WeatherData) {
            showWeather(service, data)
        }

        @JvmStatic
        fun showWeather(service: WeatherOverlayService, data: WeatherData) {
            service.weather = data
            updateView(service)
        }

        @JvmStatic
        fun updateView(service: WeatherOverlayService) {
            service.overlayView?.update(service.weather)
        }

        /** Puts the card on screen (top end, passing touches through). */
        @JvmStatic
        fun onShown(service: WeatherOverlayService): Any {
            if (service.overlayView != null) {
                updateView(service)
                return Unit
            }
            val density = service.resources.displayMetrics.density
            val view = WeatherOverlayView(service)
            val params = OverlayWindows.params(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                OverlayWindows.PASS_THROUGH,
                Gravity.TOP or Gravity.END,
                (24 * density).toInt(),
            ).apply { x = (24 * density).toInt() }
            if (!OverlayWindows.add(service.windowManager, view, params, TAG)) return Unit
            service.overlayView = view
            updateView(service)
            return Unit
        }

        /** The weather window takes its pane of the overlay split. */
        @JvmStatic
        fun onFrameChanged(service: WeatherOverlayService, frame: OverlayLayerSplit.Frame): Boolean =
            OverlayWindows.place(service.windowManager, service.overlayView, frame, TAG)

        @JvmStatic
        fun onHidden(service: WeatherOverlayService): Any {
            val view = service.overlayView ?: return Unit
            service.overlayView = null
            OverlayWindows.remove(service.windowManager, view, TAG)
            return Unit
        }
    }
}
