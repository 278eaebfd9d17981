package com.example.ava.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.ava.settings.ScreensaverSettingsStore
import com.example.ava.settings.screensaverSettingsStore
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The web page screensaver: after the idle time it covers the screen with a page, the bundled
 * dawn wallpaper (`assets/dawn_wallpaper.html`) while it is enabled, else the screensaver URL of
 * the settings. A touch takes it down and the idle wait starts again. Holds what Home Assistant
 * reports for the dawn page (the states, units, names and attributes of the dawn slots' entities
 * and the hourly forecast of the dawn weather entity) and hands it to the page.
 */
class ScreensaverWebViewService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var windowManager: WindowManager? = null
    private var webView: WebView? = null
    private var url = ""

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WindowManager::class.java)
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val page = intent?.getStringExtra(EXTRA_URL)
        if (page.isNullOrBlank()) {
            handler.post(ScreensaverWebViewRunnable(this, 4))
        } else {
            url = page
            handler.post(ScreensaverWebViewRunnable(this, 0))
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        hidePage(this)
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ScreensaverWebView"
        private const val EXTRA_URL = "url"
        const val DAWN_WALLPAPER_URL = "file:///android_asset/dawn_wallpaper.html"

        @Volatile
        private var instance: ScreensaverWebViewService? = null

        /** Covers the screen with the page at [url]. */
        @JvmStatic
        fun show(context: Context, url: String) {
            context.startService(Intent(context, ScreensaverWebViewService::class.java).putExtra(EXTRA_URL, url))
        }

        /** Takes the page down and ends the service. */
        @JvmStatic
        fun hide(context: Context) {
            if (instance == null) return
            context.startService(Intent(context, ScreensaverWebViewService::class.java))
        }

        @JvmStatic
        fun isOverlayShowing(): Boolean = instance?.webView != null

        /** Puts the page window up (once) and loads the page. */
        @SuppressLint("SetJavaScriptEnabled")
        @JvmStatic
        fun loadPage(service: ScreensaverWebViewService) {
            if (service.webView == null) {
                val view = WebView(service)
                view.setBackgroundColor(Color.BLACK)
                view.settings.javaScriptEnabled = true
                view.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        service.handler.post(ScreensaverWebViewRunnable(service, 5))
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        if (request.isForMainFrame) service.handler.post(ScreensaverWebViewTextRunnable(service, error.description.toString(), 2))
                    }
                }
                view.setOnTouchListener(ScreensaverTouchListener(0))
                service.webView = view
                showPage(service)
            }
            loadUrl(service, service.url)
        }

        @JvmStatic
        fun reloadPage(service: ScreensaverWebViewService) {
            service.webView?.reload()
        }

        @JvmStatic
        fun showPage(service: ScreensaverWebViewService) {
            val view = service.webView ?: return
            val params = OverlayWindows.params(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            )
            if (!OverlayWindows.add(service.windowManager, view, params, TAG)) {
                service.webView = null
                view.destroy()
            }
        }

        @JvmStatic
        fun hidePage(service: ScreensaverWebViewService) {
            val view = service.webView ?: return
            service.webView = null
            OverlayWindows.remove(service.windowManager, view, TAG)
            view.destroy()
        }

        /** Takes the page down and ends the service. */
        @JvmStatic
        fun stopPage(service: ScreensaverWebViewService) {
            hidePage(service)
            service.stopSelf()
        }

        /** The page is loaded: it gets what Home Assistant reported so far. */
        @JvmStatic
        fun onPageReady(service: ScreensaverWebViewService) {
            if (service.url == DAWN_WALLPAPER_URL) injectScript(service, "window.avaDawn && window.avaDawn(${dawnJson()});")
        }

        @JvmStatic
        fun loadUrl(service: ScreensaverWebViewService, url: String) {
            service.webView?.loadUrl(url)
        }

        @JvmStatic
        fun injectScript(service: ScreensaverWebViewService, script: String) {
            service.webView?.evaluateJavascript(script, null)
        }

        @JvmStatic
        fun reportError(service: ScreensaverWebViewService, message: String) {
            Log.w(TAG, "screensaver page ${service.url} failed: $message")
        }

        /** A touch takes the page down; the screensaver waits for the idle time again. */
        @JvmStatic
        fun consumeTouch(view: View, event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val service = instance ?: return true
                service.handler.post(ScreensaverWebViewRunnable(service, 4))
                ScreensaverService.show(service)
            }
            return true
        }

        /** Leaves the touch to the page. */
        @JvmStatic
        fun passTouch(view: View, event: MotionEvent): Boolean = false

        /** The dawn data as the page reads it: states, units, names and attributes by entity, forecasts by weather entity. */
        private fun dawnJson(): String = JSONObject()
            .put("states", JSONObject(dawnStates as Map<*, *>))
            .put("units", JSONObject(dawnUnits as Map<*, *>))
            .put("labels", JSONObject(dawnLabels as Map<*, *>))
            .put("attributes", JSONObject(dawnAttributes.mapValues { JSONObject(it.value) } as Map<*, *>))
            .put("forecasts", JSONObject(dawnForecasts as Map<*, *>))
            .toString()

        /** Reloads the page on screen. */
        @JvmStatic
        fun forceRefresh(context: Context) {
            val service = instance ?: return
            service.handler.post { reloadPage(service) }
        }

        /** The dawn slots of the settings changed: the page keeps the entities still in a slot and gets the data again. */
        @JvmStatic
        suspend fun pushDawnSlotsFromSettings(context: Context) {
            val settings = ScreensaverSettingsStore(context.screensaverSettingsStore).get()
            val slots = if (settings.dawnWallpaperEnabled && settings.enableDawnEntitySlots) {
                settings.dawnEntitySlots.map { it.entityId }.filter { it.isNotBlank() }.toSet()
            } else {
                emptySet()
            }
            for (map in listOf(dawnStates, dawnUnits, dawnLabels, dawnAttributes)) map.keys.retainAll(slots)
            pushDawn()
        }

        /** Hands a change from Home Assistant to a dawn page on screen. */
        private fun pushDawn() {
            val service = instance ?: return
            service.handler.post { if (service.webView != null) onPageReady(service) }
        }

        @JvmField
        val dawnStates = ConcurrentHashMap<String, String>()

        @JvmField
        val dawnUnits = ConcurrentHashMap<String, String>()

        @JvmField
        val dawnLabels = ConcurrentHashMap<String, String>()

        @JvmField
        val dawnAttributes = ConcurrentHashMap<String, Map<String, String>>()

        /** The hourly forecast (HA's JSON) by weather entity. */
        @JvmField
        val dawnForecasts = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun updateDawnEntityState(entityId: String, state: String) {
            dawnStates[entityId] = state
            pushDawn()
        }

        @JvmStatic
        fun updateDawnEntityUnit(entityId: String, unit: String) {
            dawnUnits[entityId] = unit
            pushDawn()
        }

        @JvmStatic
        fun updateDawnEntityLabel(entityId: String, label: String) {
            dawnLabels[entityId] = label
            pushDawn()
        }

        @JvmStatic
        fun updateDawnEntityAttribute(entityId: String, attribute: String, value: String) {
            dawnAttributes.merge(entityId, mapOf(attribute to value)) { old, new -> old + new }
            pushDawn()
        }

        @JvmStatic
        fun updateDawnHourlyForecastJson(entityId: String, json: String) {
            dawnForecasts[entityId] = json
            pushDawn()
        }
    }
}
