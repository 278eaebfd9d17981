package com.example.ava.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import browser.PageTextExtractor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.json.JSONTokener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The agent browser: an overlay WebView that the assistant's tools drive. It loads a URL and reports
 * when the page has settled, navigates back/forward, reads the page text as JSON and runs scripts.
 */
class AiBrowserService : Service() {
    var webView: WebView? = null
    private var root: FrameLayout? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.getBooleanExtra(EXTRA_HIDE, false) == true) {
            stopSelf()
            return START_NOT_STICKY
        }
        val url = intent?.getStringExtra(EXTRA_URL).orEmpty()
        if (webView == null) showBrowser()
        if (url.isNotBlank()) loadUrl(url)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        root?.let { runCatching { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) } }
        webView?.destroy()
        webView = null
        root = null
        pageLoading = false
        pageReady = false
        scope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showBrowser() {
        val wv = WebView(this)
        wv.settings.javaScriptEnabled = true
        wv.settings.domStorageEnabled = true
        wv.webViewClient = PageClient()
        val frame = FrameLayout(this)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val toolbar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        listOf("‹", "×", "⟳").forEachIndexed { kind, label ->
            toolbar.addView(Button(this).apply { text = label; setOnClickListener(AiBrowserClickListener(this@AiBrowserService, kind)) })
        }
        column.addView(toolbar)
        column.addView(wv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        frame.addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.TOP or Gravity.START }
        try {
            (getSystemService(WINDOW_SERVICE) as WindowManager).addView(frame, params)
        } catch (e: Exception) {
            Log.e(TAG, "Cannot add the AI browser overlay", e)
            wv.destroy()
            return
        }
        webView = wv
        root = frame
    }

    /** Reports each main-frame load as it settles (the final URL) or fails (null). */
    private class PageClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
            pageLoading = true
            pageReady = false
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (!pageLoading) return
            pageLoading = false
            pageReady = true
            completeLoad(url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (!request.isForMainFrame) return
            Log.w(TAG, "Load failed ${request.url}: ${error.description}")
            pageLoading = false
            pageReady = false
            completeLoad(null)
        }
    }

    fun loadUrl(url: String) {
        val wv = webView ?: return
        pageLoading = true
        pageReady = false
        wv.loadUrl(url)
    }

    companion object {
        private const val TAG = "AiBrowserService"
        const val EXTRA_URL = "url"
        const val EXTRA_HIDE = "hide"

        @JvmField
        @Volatile
        var instance: AiBrowserService? = null

        @JvmField
        @Volatile
        var pageLoading = false

        @JvmField
        @Volatile
        var pageReady = false

        @JvmField
        val loadLock = Any()

        /** Completed with the final URL (or null on failure) when the current load settles. */
        @JvmField
        var loadWaiter: CompletableDeferred<String?>? = null

        fun completeLoad(url: String?) {
            synchronized(loadLock) { loadWaiter }?.complete(url)
        }

        @JvmStatic
        fun show(context: Context, url: String) {
            context.startService(Intent(context, AiBrowserService::class.java).putExtra(EXTRA_URL, url))
        }

        @JvmStatic
        fun hide(context: Context) {
            if (instance == null) return
            context.startService(Intent(context, AiBrowserService::class.java).putExtra(EXTRA_HIDE, true))
        }

        @JvmStatic
        fun isShowing(): Boolean = instance?.webView != null

        /**
         * Opens [url] (starting the browser when needed) and waits up to 18 s for the page to
         * settle. Returns the final URL, or null on failure or timeout.
         */
        @JvmStatic
        suspend fun openSettled(context: Context, url: String): String? {
            val waiter = CompletableDeferred<String?>()
            synchronized(loadLock) {
                loadWaiter?.cancel()
                loadWaiter = waiter
            }
            return try {
                val live = instance
                if (live != null && live.webView != null) openSettledLoad(live, url) else show(context, url)
                withTimeoutOrNull(18_000L) { openSettledWait(waiter) }?.takeIf { it.isNotBlank() }
            } finally {
                synchronized(loadLock) { if (loadWaiter === waiter) loadWaiter = null }
            }
        }

        /** The current page's text as JSON (ok/url/title/text/excerpt/length), read within [timeoutMs]; call it off the main thread. */
        @JvmStatic
        fun extractCurrentPageText(timeoutMs: Long): JSONObject {
            val wv = instance?.webView ?: return JSONObject().put("ok", false).put("error", "no_browser")
            val result = Ref.ObjectRef<JSONObject?>()
            val latch = CountDownLatch(1)
            instance!!.scope.launch { extractCurrentPageTextInto(PageTextExtractor(wv), result, latch) }
            latch.await(timeoutMs, TimeUnit.MILLISECONDS)
            return result.element ?: JSONObject().put("ok", false).put("error", "timeout")
        }

        /** A value from evaluateJavascript is JSON: it becomes a String, number, boolean, JSONObject or null. */
        @JvmStatic
        fun unwrapJs(value: String?): Any? {
            if (value == null || value == "null" || value == "undefined") return null
            return runCatching { JSONTokener(value).nextValue() }.getOrNull()?.takeIf { it != JSONObject.NULL } ?: value
        }

        private fun visibleWebView(): WebView? = instance?.webView?.takeIf { it.isShown }

        @JvmStatic
        fun containsScreenPoint(x: Float, y: Float): Boolean =
            visibleWebView()?.let { WebViewService.containsPoint(it, x, y) } == true

        @JvmStatic
        fun tapAt(x: Float, y: Float): Boolean {
            val wv = visibleWebView()?.takeIf { WebViewService.containsPoint(it, x, y) } ?: return false
            WebViewService.tapView(wv, x, y)
            return true
        }

        @JvmStatic
        fun secondaryTapAt(x: Float, y: Float): Boolean =
            visibleWebView()?.takeIf { WebViewService.containsPoint(it, x, y) }?.performLongClick() == true

        @JvmStatic
        fun beginPadContentDrag(x: Float, y: Float): Boolean = containsScreenPoint(x, y)

        @JvmStatic
        fun endPadLift(cancelled: Boolean) {}

        @JvmStatic
        fun endPadPageScroll() {}

        @JvmStatic
        fun goBack(): Boolean {
            val wv = visibleWebView()?.takeIf { it.canGoBack() } ?: return false
            wv.goBack()
            return true
        }

        @JvmStatic
        fun nudgePageScroll(x: Float, y: Float, dx: Float, dy: Float): Boolean {
            val wv = visibleWebView()?.takeIf { WebViewService.containsPoint(it, x, y) } ?: return false
            wv.scrollBy(dx.toInt(), dy.toInt())
            return true
        }
    }
}
