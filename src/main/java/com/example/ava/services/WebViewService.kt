package com.example.ava.services

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bridge2.DarkModeBridge
import app.bridge2.HtmlFullscreenController
import app.bridge2.ImeHost
import app.bridge2.ScrollGateTouchListener
import app.compat.ActivityRunnable
import app.compat.NavSwipeGestureHandler
import app.bridge2.ThemeScripts
import app.compat.UserScript
import app.web.WebViewHolder
import com.example.ava.MainActivity
import com.example.ava.R
import com.example.ava.settings.BrowserSettings
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.SidebarSettings
import com.example.ava.settings.SidebarPosition
import com.example.ava.settings.SidebarSettingsStore
import com.example.ava.settings.browserSettingsDataStore
import com.example.ava.settings.isHaKioskModeOn
import com.example.ava.settings.rememberedEngine
import com.example.ava.settings.sidebarSettingsStore
import com.example.ava.ui.Navigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The Home Assistant dashboard browser: an overlay window over other apps showing one page, or two
 * panes side by side (haRemoteUrl and haRemoteUrlRight), with a toolbar, a console panel, user
 * scripts and a reload once the network comes back. Commands arrive as Intent extras ([Companion]).
 */
class WebViewService : Service() {

    /** One side of the split view and the page it shows. */
    inner class BrowserPane(val side: String) {
        var webView: WebView? = null
        var url: String = ""
        var loadFailed: Boolean = false
        var pageReady: Boolean = false
        /** The page the pane shows now, as its history last moved (onUrlChanged). */
        var currentUrl: String = ""
        var title: String = ""
        /** The pull-to-refresh layout the pane's WebView sits in. */
        var refreshLayout: SwipeRefreshLayout? = null
        var swipe: NavSwipeGestureHandler? = null
    }

    /** A hidden overlay keeps its pages but pauses them until it is shown again. */
    enum class DormancyStep { AWAKE, DORMANT }

    val mainHandler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val browserSettingsStore: BrowserSettingsStore by lazy { BrowserSettingsStore(applicationContext.browserSettingsDataStore) }
    val sidebarSettingsStore: SidebarSettingsStore by lazy { SidebarSettingsStore(applicationContext.sidebarSettingsStore) }
    /** The settings in force; panes built before the first read of the store take them when it arrives. */
    var currentSettings: BrowserSettings = BrowserSettings.DEFAULT
        set(value) {
            field = value
            for (pane in panes) {
                pane.webView?.let { applyPageSettings(it, value) }
                pane.refreshLayout?.isEnabled = value.pullRefreshEnabled
            }
            containerView?.keepScreenOn = value.keepScreenOnEnabled
        }
    var sidebarSettings: SidebarSettings = SidebarSettings()

    var containerView: FrameLayout? = null
    private var paneRow: LinearLayout? = null
    /** The web console panel: its lines in a scrolling text. */
    private var consoleView: ScrollView? = null
    var browserSidebarOverlay: BrowserSidebarOverlayView? = null
        private set
    private var navHintView: BrowserNavHintView? = null
    val panes = ArrayList<BrowserPane>()
    val webView: WebView? get() = panes.firstOrNull()?.webView
    var engineSurface: Any? = null
    val userScriptManager: UserScriptManager by lazy { UserScriptManager(File(filesDir, USER_SCRIPTS_FILE)) }
    val consoleEntries = ArrayList<BrowserConsoleEntry>()
    private var nextConsoleId = 0L
    private val generation = BrowserOverlayGeneration()
    private var dormancy = DormancyStep.AWAKE
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var loadingDialog: AlertDialog? = null
    private var scalePercent = 100
    var receiptToken = 0L
    private var releasedUrls: List<String> = emptyList()
    var toolbarView: LinearLayout? = null
    var titleView: TextView? = null
    /** The pane that the last touch went down on. */
    var activePane: BrowserPane? = null
    var fullscreenController: HtmlFullscreenController? = null
    var fullscreen = false
    var keyboardVisible = false
    var loading = false
    var overlayParams: WindowManager.LayoutParams? = null
    /** The downloads handed to the system's download manager. */
    val downloads = ArrayList<Long>()

    /**
     * The installed user scripts, kept in [file] as JSON; an enabled one runs in pages whose URL
     * matches one of its patterns.
     */
    class UserScriptManager(private val file: File) {
        val scripts = ArrayList<UserScript>()

        init {
            runCatching { if (file.exists()) scripts.addAll(Json.decodeFromString(ListSerializer(UserScript.serializer()), file.readText())) }
                .onFailure { Log.w(TAG, "Cannot read user scripts", it) }
        }

        fun addScript(script: UserScript) {
            scripts.removeAll { it.id == script.id }
            scripts.add(script)
            save()
        }

        fun removeScript(script: UserScript) {
            scripts.removeAll { it.id == script.id }
            save()
        }

        private fun save() {
            runCatching { file.writeText(Json.encodeToString(ListSerializer(UserScript.serializer()), scripts)) }
                .onFailure { Log.w(TAG, "Cannot save user scripts", it) }
        }

        fun scriptsFor(url: String): List<UserScript> =
            scripts.filter { s -> s.enabled && s.matchPatterns.any { matchesPattern(it, url) } }
    }

    /** The satellite service binds here to notice the browser's death. */
    override fun onBind(intent: Intent?): IBinder = Binder()

    override fun onCreate() {
        super.onCreate()
        instance = this
        startInForeground()
        val settingsSeen = Ref.BooleanRef()
        val sidebarSeen = Ref.BooleanRef()
        scope.launch { browserSettingsStore.getFlow().collect(BrowserSettingsCollector(this@WebViewService, settingsSeen)) }
        scope.launch { sidebarSettingsStore.getFlow().collect(SidebarSettingsCollector(sidebarSeen, this@WebViewService)) }
        scope.launch { syncBrowserSidebar(sidebarSettingsStore.getFlow().first()) }
        scope.launch { DarkModeManager.getInstance(this@WebViewService).darkModeState.collect(AppDarkModeCollector(Ref.BooleanRef(), this@WebViewService)) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) handleCommand(intent)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        removeOverlay()
        networkCallback?.let { runCatching { getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it) } }
        networkCallback = null
        scope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun startInForeground() {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.browser_service_notification_channel), NotificationManager.IMPORTANCE_MIN),
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.browser_service_notification_title))
            .setSmallIcon(android.R.drawable.ic_menu_view)
            .setOngoing(true)
            .build()
        try {
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            Log.w(TAG, "Browser service stays in the background", e)
        }
    }

    private fun handleCommand(intent: Intent) {
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        when (intent.getStringExtra(EXTRA_ACTION) ?: ACTION_SHOW) {
            ACTION_SHOW -> {
                receiptToken = intent.getLongExtra(EXTRA_RECEIPT_TOKEN, 0L)
                showUrls(listOf(url).filter { it.isNotBlank() })
            }
            ACTION_SPLIT -> showUrls(listOf(url, intent.getStringExtra(EXTRA_URL_RIGHT).orEmpty()).filter { it.isNotBlank() })
            ACTION_SHOW_OR_REFRESH -> if (isOverlayShowing() && panes.firstOrNull()?.url == url) reloadPage(this) else showUrls(listOf(url))
            ACTION_RESTORE -> if (panes.isNotEmpty()) showPage(this)
            ACTION_HIDE -> hidePage(this)
            ACTION_BACK -> goBack(this)
            ACTION_FORWARD -> goForward(this)
            ACTION_RELOAD -> reloadPage(this)
            ACTION_HOME -> panes.forEach { pane -> pane.webView?.loadUrl(pane.url) }
            ACTION_CONSOLE -> z0(this)
            ACTION_RESIZE -> scalePercent = intent.getIntExtra(EXTRA_SCALE, scalePercent).also { applyScale(it) }
            ACTION_DARK_MODE -> refreshDarkModeInternal()
            ACTION_FORCE_REFRESH -> {
                if (intent.getBooleanExtra(EXTRA_FORCE, false)) panes.forEach { it.webView?.clearCache(false) }
                reloadPage(this)
            }
            ACTION_CLEAR_CACHE -> {
                panes.forEach { it.webView?.clearCache(true) }
                val cookies = CookieManager.getInstance()
                cookies.removeAllCookies(valueCallback(WebViewCookieCallback(cookies, this, 2)))
            }
            ACTION_CLOSE, ACTION_DESTROY -> stopSelf()
        }
    }

    /** Shows [urls] (one pane each, at most two); an empty list keeps the current panes. */
    private fun showUrls(urls: List<String>) {
        if (urls.isNotEmpty() && urls != panes.map { it.url }) {
            removeOverlay()
            urls.take(2).forEachIndexed { i, url -> panes.add(BrowserPane(if (i == 0) "left" else "right").also { it.url = url }) }
        }
        if (panes.isEmpty()) return
        if (containerView == null) buildOverlay()
        showPage(this)
    }

    private fun buildOverlay() {
        val gen = generation.begin()
        val root = object : FrameLayout(this) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean =
                if (event.keyCode == KeyEvent.KEYCODE_BACK) event.action != KeyEvent.ACTION_UP || onBackKey(this@WebViewService)
                else super.dispatchKeyEvent(event)
        }
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        WebViewContainerSupplier(this, column, 0).invoke()
        val row = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        column.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val console = ScrollView(this).apply { visibility = View.GONE; addView(TextView(this@WebViewService)) }
        column.addView(console, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 4))
        root.addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addOnAttachStateChangeListener(StatusBarInsetAttachListener(this))
        root.setOnApplyWindowInsetsListener { v, insets ->
            val visible = insets.isVisible(WindowInsets.Type.ime())
            if (visible != keyboardVisible) WebViewValueFunction(this, 3).invoke(visible)
            v.onApplyWindowInsets(insets)
        }
        root.keepScreenOn = currentSettings.keepScreenOnEnabled
        val hint = BrowserNavHintView(this)
        root.addView(hint, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        navHintView = hint
        containerView = root
        paneRow = row
        consoleView = console
        fullscreenController = HtmlFullscreenController(WebViewSupplier(this, 6), WebViewValueFunction(this, 2))
        val engine = BrowserSettingsStore.rememberedEngine(this, currentSettings.browserEngine)
        for (pane in panes) {
            if (generation.isStale(gen)) return
            if (engine == 1 && pane === panes.first()) {
                WebViewContainerSupplier(this, row, 5).invoke()
                continue
            }
            val wv = createWebView(pane)
            pane.webView = wv
            pane.refreshLayout = SwipeRefreshLayout(this).apply {
                isEnabled = currentSettings.pullRefreshEnabled
                setOnRefreshListener { WebViewSupplier(this@WebViewService, 4).invoke() }
                addView(wv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            BrowserPaneSupplier(this, pane, 0).invoke()
            wv.loadUrl(pane.url)
        }
        applyBrowserSidebar()
        WebViewContainerRunnable(this, root, 0).run()
    }

    /**
     * Puts the app's sidebar beside the panes while enableBrowserSidebar is on, on the sidebar settings' side.
     * One sidebar view lives as long as the overlay (its lifecycle is the overlay window's).
     */
    private fun applyBrowserSidebar() {
        val row = paneRow ?: return
        if (!currentSettings.enableBrowserSidebar) {
            browserSidebarOverlay?.visibility = View.GONE
            return
        }
        val view = browserSidebarOverlay ?: BrowserSidebarOverlayView(this, sidebarSettings, ApplyBrowserSidebarAction(this)).also { browserSidebarOverlay = it }
        row.removeView(view)
        val index = if (sidebarSettings.sidebarPosition == SidebarPosition.LEFT) 0 else row.childCount
        row.addView(view, index, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        view.visibility = View.VISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(pane: BrowserPane): WebView {
        val wv = WebView(this)
        applyPageSettings(wv, currentSettings)
        if (currentSettings.tampermonkeyEnabled || userScriptManager.scripts.isNotEmpty()) wv.addJavascriptInterface(WebViewHolder(this, wv), WebViewHolder.NAME)
        wv.addJavascriptInterface(DarkModeBridge(WebViewValueFunction(this, 10)), DARK_MODE_BRIDGE)
        wv.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
                pane.pageReady = false
                pane.loadFailed = false
                pane.currentUrl = url
                WebViewValueFunction(this@WebViewService, 7).invoke(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (pane.loadFailed) return
                pane.pageReady = true
                pane.currentUrl = url
                WebViewValueFunction(this@WebViewService, 8).invoke(url)
            }

            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                activePane = pane
                WebViewValueFunction(this@WebViewService, 4).invoke(url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (!request.isForMainFrame) return
                onPageError(this@WebViewService, request.url.toString(), error.description.toString())
                pane.loadFailed = true
                ensureNetworkRetryMonitor()
            }

            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                val lastUrl = pane.url
                scope.launch { scheduleRebuildIfBrowserVisible(this@WebViewService, lastUrl) }
                return true
            }
        }
        pane.swipe = NavSwipeGestureHandler(
            this, { wv.canGoBack() }, { wv.canGoForward() }, { wv.goBack() }, { wv.goForward() }, { _: Any?, _: Any? -> },
            { kind: Any?, progress: Any? -> navHintView?.show(kind as ActivityRunnable, progress as Float) }, { _: Any? -> navHintView?.hide() },
        )
        val touchDown = BrowserPaneSupplier(this, pane, 0)
        wv.setOnTouchListener(
            ScrollGateTouchListener(
                Ref.FloatRef(), Ref.FloatRef(), Ref.BooleanRef(), Ref.ObjectRef(), touchDown,
                WebViewSupplier(this, 2), WebViewSupplier(this, 3), WebViewValueFunction(this, 5), wv, touchDown,
            ),
        )
        wv.setDownloadListener { url, _, _, _, _ -> WebViewValueFunction(this, 9).invoke(url) }
        wv.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                onConsoleMessage(this@WebViewService, message.messageLevel().name.lowercase(), message.message())
                return true
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                pane.title = title.orEmpty()
                WebViewValueFunction(this@WebViewService, 0).invoke(pane.title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                val busy = newProgress < 100
                if (busy != loading) WebViewValueFunction(this@WebViewService, 1).invoke(busy)
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                val controller = fullscreenController
                if (!currentSettings.fullscreenAllowed || controller == null || controller.customView != null) {
                    callback.onCustomViewHidden()
                    return
                }
                controller.customView = view
                controller.customViewCallback = callback
                (WebViewSupplier(this@WebViewService, 6).invoke() as ViewGroup).addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                WebViewValueFunction(this@WebViewService, 2).invoke(false)
            }

            override fun onHideCustomView() {
                WebViewSupplier(this@WebViewService, 5).invoke()
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                WebViewPermissionCoordinator.onRequest(this@WebViewService, request)
            }
        }
        return wv
    }

    /** The browser settings a page's WebView takes: scripts, storage, zoom, user agent, desktop layout and cache. */
    fun applyPageSettings(wv: WebView, settings: BrowserSettings) {
        wv.settings.javaScriptEnabled = settings.javaScriptEnabled
        wv.settings.domStorageEnabled = settings.domStorageEnabled
        wv.settings.textZoom = settings.fontSize
        if (settings.initialScale > 0) wv.setInitialScale(settings.initialScale)
        wv.settings.userAgentString = userAgentFor(settings)
        wv.settings.useWideViewPort = settings.desktopModeEnabled
        wv.settings.loadWithOverviewMode = settings.desktopModeEnabled
        wv.settings.cacheMode = if (settings.cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        val cookies = CookieManager.getInstance()
        cookies.setAcceptCookie(settings.cookiesEnabled)
        cookies.setAcceptThirdPartyCookies(wv, settings.cookiesEnabled && settings.thirdPartyCookiesEnabled)
    }

    /**
     * userAgentMode 0 keeps the engine's own agent (a desktop one while desktopModeEnabled), 1 is a desktop
     * browser's, 2 an iPad's and 3 a Mac's.
     */
    fun userAgentFor(settings: BrowserSettings): String? = when (settings.userAgentMode) {
        1 -> USER_AGENT_DESKTOP
        2 -> USER_AGENT_IOS
        3 -> USER_AGENT_MACOS
        else -> if (settings.desktopModeEnabled) USER_AGENT_DESKTOP else null
    }

    /** A swipe from the page's left edge goes back, one to the left goes forward, with the hint while it is short of that. */
    private fun onNavSwipeTouch(swipe: NavSwipeGestureHandler, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                swipe.downX = event.x
                swipe.downY = event.y
                swipe.canGoBackNow = event.x <= swipe.edgeWidth
                swipe.actionFired = false
                swipe.consumed = false
            }
            MotionEvent.ACTION_MOVE -> return swipe.onTouchEvent(event).also { if (swipe.actionFired) swipe.consumed = true }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> swipe.finishGesture(false)
        }
        return false
    }

    private fun removeOverlay() {
        generation.invalidate()
        fullscreenController?.exitFullscreen()
        fullscreenController = null
        toolbarView = null
        titleView = null
        activePane = null
        browserSidebarOverlay?.release()
        browserSidebarOverlay = null
        containerView?.let { root -> WebViewContainerRunnable(this, root, 1).run() }
        panes.forEach { it.webView?.destroy() }
        (engineSurface as? ImeHost)?.close()
        engineSurface = null
        panes.clear()
        containerView = null
        paneRow = null
        consoleView = null
        navHintView = null
    }

    /** The WebViews of the panes whose page is [url]. */
    fun panesShowing(url: String): List<WebView> = panes.filter { it.currentUrl == url }.mapNotNull { it.webView }

    /** Moves the overlay window by a drag of ([dx], [dy]). */
    fun moveOverlayBy(dx: Float, dy: Float) {
        val params = overlayParams ?: return
        params.x += dx.toInt()
        params.y += dy.toInt()
        containerView?.let { resizeContainer(this, it) }
    }

    /** The dialog shown last over the browser. */
    var openDialog: AlertDialog? = null

    /** Shows [dialog] over other apps with OK running [ok] and Cancel closing it. */
    fun dialogButtons(dialog: AlertDialog, ok: View.OnClickListener) {
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(android.R.string.ok)) { _, _ -> }
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(android.R.string.cancel)) { _, _ -> }
        dialogWindow(dialog)
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ok)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ViewClickListener(dialog, 1))
        openDialog = dialog
    }

    fun isOverlayShowing(): Boolean = containerView?.visibility == View.VISIBLE && panes.isNotEmpty() && overlayParams != null

    /** Registers a network callback that reloads failed panes once the network is back. */
    fun ensureNetworkRetryMonitor() {
        if (networkCallback != null) return
        val callback = NetworkRetryCallback(this)
        try {
            getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(callback)
            networkCallback = callback
        } catch (e: Exception) {
            Log.w(TAG, "Network retry monitor unavailable", e)
        }
    }

    fun maybeRetryAfterNetworkRestore(reason: String) {
        val failed = panes.filter { it.loadFailed }
        if (failed.isEmpty()) return
        Log.i(TAG, "Retrying ${failed.size} failed page(s) after network restore ($reason)")
        for (pane in failed) {
            pane.loadFailed = false
            pane.webView?.loadUrl(pane.url) ?: (engineSurface as? ImeHost)?.loadUrl(pane.url)
        }
    }

    fun scheduleRebuild(url: String, delayMs: Long) {
        mainHandler.postDelayed({
            val urls = panes.map { it.url }.ifEmpty { listOf(url) }
            removeOverlay()
            showUrls(urls)
        }, delayMs)
    }

    fun applyHostDarkModeOverride(settings: BrowserSettings): BrowserSettings =
        settings.copy(forceDarkMode = if (settings.followSystemDarkMode) isSystemDark() else DarkModeManager.getInstance(this).isDarkMode)

    private fun isSystemDark(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    fun handleBrowserSettingsChanged(next: BrowserSettings) {
        val previous = currentSettings
        currentSettings = next
        if (next.enableBrowserSidebar != previous.enableBrowserSidebar) applyBrowserSidebar()
        for (pane in panes) {
            val wv = pane.webView ?: continue
            if (userAgentFor(next) != userAgentFor(previous) || next.desktopModeEnabled != previous.desktopModeEnabled) wv.reload()
            else if (next.haKioskMode != previous.haKioskMode) wv.evaluateJavascript(kioskScript(next.haKioskMode), null)
        }
        if (!next.fullscreenAllowed) fullscreenController?.exitFullscreen()
    }

    fun refreshDarkModeInternal() {
        currentSettings = applyHostDarkModeOverride(currentSettings)
        val script = if (currentSettings.forceDarkMode) ThemeScripts.darkThemeScript else ThemeScripts.lightThemeScript
        panes.forEach { it.webView?.evaluateJavascript(script, valueCallback(WebViewTextCallback("theme-refresh", 1))) }
    }

    fun syncBrowserSidebar(settings: SidebarSettings) {
        val moved = settings.sidebarPosition != sidebarSettings.sidebarPosition
        sidebarSettings = settings
        if (moved) applyBrowserSidebar()
    }

    fun openSettingsFromBrowser(action: String) {
        hidePage(this)
        Navigation.navigate(action)
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun publishAttachedRootInsets(v: View) = applyStatusBarInset(this, v)

    fun hostWebView(): WebView? = webView

    fun hostEngineSurface(): Any? = engineSurface

    fun hostUrl(): String? = panes.firstOrNull()?.currentUrl?.ifBlank { null } ?: webView?.url ?: panes.firstOrNull()?.url

    fun hostNavigate(action: String): Boolean {
        val wv = webView ?: return false
        when (action) {
            "back" -> if (wv.canGoBack()) wv.goBack() else return false
            "forward" -> if (wv.canGoForward()) wv.goForward() else return false
            "refresh", "reload" -> wv.reload()
            else -> return false
        }
        return true
    }

    private fun applyScale(percent: Int) {
        val root = containerView ?: return
        root.scaleX = percent / 100f
        root.scaleY = percent / 100f
        mainHandler.post(WebViewContainerRunnable(this, root, 2))
    }

    fun showLoadingDialog() {
        loadingDialog = runCatching { AlertDialog.Builder(this).setMessage(R.string.tampermonkey_installing).create().also { dialogWindow(it); it.show() } }.getOrNull()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showInstallFailedDialog() = showMessageDialog(getString(R.string.tampermonkey_install_failed))

    fun showScriptInstalledDialog(name: String) = showMessageDialog(getString(R.string.tampermonkey_script_installed) + ": " + name)

    private fun showMessageDialog(text: String) {
        runCatching {
            val dialog = AlertDialog.Builder(this).setMessage(text).setPositiveButton(android.R.string.ok, null).create()
            dialogWindow(dialog)
            dialog.show()
        }.onFailure { Log.w(TAG, "Cannot show dialog: $text", it) }
    }

    fun dialogWindow(dialog: AlertDialog) {
        val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        dialog.window?.setType(type)
    }

    companion object {
        private const val TAG = "WebViewService"
        private const val CHANNEL_ID = "browser_service"
        private const val NOTIFICATION_ID = 7
        /** The page's name of [DarkModeBridge], which ThemeScripts.haThemeListenerScript calls. */
        const val DARK_MODE_BRIDGE = "AvaDarkModeBridge"
        const val USER_AGENT_DESKTOP = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"
        const val USER_AGENT_IOS = "Mozilla/5.0 (iPad; CPU OS 17_4 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Mobile/15E148 Safari/604.1"
        const val USER_AGENT_MACOS = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.4 Safari/605.1.15"
        const val USER_SCRIPTS_FILE = "user_scripts.json"
        const val EXTRA_ACTION = "action"
        const val EXTRA_URL = "url"
        const val EXTRA_URL_RIGHT = "url_right"
        const val EXTRA_SCALE = "scale"
        const val EXTRA_FORCE = "force"
        const val EXTRA_PANE = "pane"
        const val EXTRA_RECEIPT_TOKEN = "receipt_token"
        const val ACTION_SHOW = "show"
        const val ACTION_SPLIT = "split"
        const val ACTION_SHOW_OR_REFRESH = "show_or_refresh"
        const val ACTION_RESTORE = "restore"
        const val ACTION_HIDE = "hide"
        const val ACTION_BACK = "back"
        const val ACTION_FORWARD = "forward"
        const val ACTION_RELOAD = "reload"
        const val ACTION_HOME = "home"
        const val ACTION_CONSOLE = "console"
        const val ACTION_RESIZE = "resize"
        const val ACTION_CLOSE = "close"
        const val ACTION_DESTROY = "destroy"
        const val ACTION_DARK_MODE = "dark_mode"
        const val ACTION_FORCE_REFRESH = "force_refresh"
        const val ACTION_CLEAR_CACHE = "clear_cache"

        @JvmField
        @Volatile
        var instance: WebViewService? = null

        @JvmStatic
        val isBrowserOverlayVisible: Boolean
            get() = instance?.isOverlayShowing() == true

        private fun send(context: Context, build: (Intent) -> Any?) {
            try {
                context.startService(build(Intent(context, WebViewService::class.java)) as Intent)
            } catch (e: Exception) {
                Log.w(TAG, "Cannot start the browser service", e)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun show(context: Context, url: String, receiptToken: Long = 0L) =
            send(context) { handleIntent(url, receiptToken, putActionExtra(ACTION_SHOW, it)) }

        @JvmStatic
        fun applyHaRemoteUrls(context: Context, left: String, right: String) =
            send(context) { putExtras(left, right, putActionExtra(ACTION_SPLIT, it)) }

        /** Hides a running browser; it starts none. */
        @JvmStatic
        fun hide(context: Context) {
            if (instance != null) send(context, StringBoundFunction(ACTION_HIDE, 3))
        }

        @JvmStatic
        fun updateScale(context: Context, scale: Int) =
            send(context) { putActionExtra(ACTION_RESIZE, it).putExtra(EXTRA_SCALE, scale) }

        @JvmStatic
        fun restoreIfPending(context: Context) = send(context, StringBoundFunction(ACTION_RESTORE, 3))

        @JvmStatic
        fun showOrRefresh(context: Context, url: String) =
            send(context) { putUrlExtra(url, putActionExtra(ACTION_SHOW_OR_REFRESH, it)) }

        @JvmStatic
        fun destroy(context: Context) = send(context, StringBoundFunction(ACTION_DESTROY, 3))

        /** Re-applies the app's dark mode to a running browser; it starts none. */
        @JvmStatic
        fun refreshDarkMode(context: Context) {
            if (instance != null) send(context, StringBoundFunction(ACTION_DARK_MODE, 3))
        }

        @JvmStatic
        @JvmOverloads
        fun forceRefresh(context: Context, clearCache: Boolean = false) {
            if (instance != null) send(context) { putActionExtra(ACTION_FORCE_REFRESH, it).putExtra(EXTRA_FORCE, clearCache) }
        }

        @JvmStatic
        fun clearCache(context: Context) = send(context, StringBoundFunction(ACTION_CLEAR_CACHE, 3))

        /** Runs a command by name (show, hide, back, forward, reload, home, console, close...). */
        @JvmStatic
        fun executeCommand(context: Context, command: String) {
            if (command.isBlank()) return
            send(context) { putActionExtra(command.trim().lowercase(), it) }
        }

        @JvmStatic
        fun dispatchRefresh(service: WebViewService) = reloadPage(service)

        @JvmStatic
        fun handleIntent(url: String, receiptToken: Long, intent: Intent): Intent =
            putUrlExtra(url, intent).putExtra(EXTRA_RECEIPT_TOKEN, receiptToken)

        @JvmStatic
        fun putActionExtra(action: String, intent: Intent): Intent = intent.putExtra(EXTRA_ACTION, action)

        @JvmStatic
        fun putUrlExtra(url: String, intent: Intent): Intent = intent.putExtra(EXTRA_URL, url)

        @JvmStatic
        fun applyShowExtras(intent: Intent): Intent = putActionExtra(ACTION_SHOW, intent)

        @JvmStatic
        fun applyHideExtras(intent: Intent): Intent = putActionExtra(ACTION_HIDE, intent)

        @JvmStatic
        fun applyBackExtras(intent: Intent): Intent = putActionExtra(ACTION_BACK, intent)

        @JvmStatic
        fun applyForwardExtras(intent: Intent): Intent = putActionExtra(ACTION_FORWARD, intent)

        @JvmStatic
        fun applyReloadExtras(intent: Intent): Intent = putActionExtra(ACTION_RELOAD, intent)

        @JvmStatic
        fun applyHomeExtras(intent: Intent): Intent = putActionExtra(ACTION_HOME, intent)

        @JvmStatic
        fun applyConsoleExtras(intent: Intent): Intent = putActionExtra(ACTION_CONSOLE, intent)

        @JvmStatic
        fun applyResizeExtras(intent: Intent): Intent = putActionExtra(ACTION_RESIZE, intent)

        @JvmStatic
        fun applyCloseExtras(intent: Intent): Intent = putActionExtra(ACTION_CLOSE, intent)

        @JvmStatic
        fun compareText(text: String, other: String?): Boolean = text == other

        @JvmStatic
        fun putExtras(left: String, right: String, intent: Intent): Intent =
            intent.putExtra(EXTRA_URL, left).putExtra(EXTRA_URL_RIGHT, right)

        @JvmStatic
        fun putPaneExtras(action: String, pane: BrowserPane, intent: Intent): Intent =
            putActionExtra(action, intent).putExtra(EXTRA_PANE, pane.side)

        @JvmStatic
        fun onCookiesRemoved(cookies: CookieManager, context: Context, removed: Boolean?) {
            cookies.flush()
            Log.i(TAG, "Browser cookies removed=$removed in ${context.packageName}")
        }

        /** A value from evaluateJavascript is JSON: a quoted string is unquoted, "null" becomes null. */
        @JvmStatic
        fun unwrapJsResult(value: String?): String? {
            if (value == null || value == "null" || value == "undefined") return null
            if (!value.startsWith("\"")) return value
            return runCatching { JSONTokener(value).nextValue() as? String }.getOrNull() ?: value
        }

        /** Greasemonkey-style @match patterns: `*` matches any run of characters. */
        @JvmStatic
        fun matchesPattern(pattern: String, url: String): Boolean {
            if (pattern == "<all_urls>" || pattern == "*") return true
            val regex = pattern.split("*").joinToString(".*") { Regex.escape(it) }
            return Regex(regex).matches(url)
        }

        @JvmStatic
        fun onBackClick(service: WebViewService, view: View) = goBack(service)

        @JvmStatic
        fun onForwardClick(service: WebViewService, view: View) = goForward(service)

        @JvmStatic
        fun onReloadClick(service: WebViewService, view: View) = reloadPage(service)

        @JvmStatic
        fun onHomeClick(service: WebViewService, view: View) = service.panes.forEach { it.webView?.loadUrl(it.url) }

        @JvmStatic
        fun onCloseClick(service: WebViewService, view: View) = hidePage(service)

        @JvmStatic
        fun goBack(service: WebViewService) {
            service.webView?.takeIf { it.canGoBack() }?.goBack()
        }

        @JvmStatic
        fun goForward(service: WebViewService) {
            service.webView?.takeIf { it.canGoForward() }?.goForward()
        }

        @JvmStatic
        fun reloadPage(service: WebViewService) {
            service.panes.forEach { pane ->
                pane.loadFailed = false
                pane.webView?.reload()
            }
            (service.engineSurface as? ImeHost)?.reload()
        }

        @JvmStatic
        fun showPage(service: WebViewService) {
            service.containerView?.visibility = View.VISIBLE
            applyDormancyStep(service, DormancyStep.AWAKE)
            WebViewSupplier(service, 0).invoke()
        }

        @JvmStatic
        fun hidePage(service: WebViewService) {
            service.containerView?.visibility = View.GONE
            applyDormancyStep(service, DormancyStep.DORMANT)
            WebViewSupplier(service, 1).invoke()
        }

        @JvmStatic
        fun applyDormancyStep(service: WebViewService, step: DormancyStep) {
            if (service.dormancy == step) return
            service.dormancy = step
            service.panes.forEach { if (step == DormancyStep.DORMANT) it.webView?.onPause() else it.webView?.onResume() }
        }

        /**
         * Makes [pane] the one that input goes to and puts its WebView (in its pull-to-refresh layout) into the
         * pane row, weighted by the split ratio when split; false when it was there already.
         */
        @JvmStatic
        fun attachPane(service: WebViewService, pane: BrowserPane): Boolean {
            service.activePane = pane
            val wv = pane.refreshLayout ?: pane.webView ?: return false
            val row = service.paneRow ?: return false
            if (wv.parent != null) return false
            val weight = if (pane.side == "left") service.currentSettings.splitViewRatioLeft else service.currentSettings.splitViewRatioRight
            row.addView(wv, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, if (service.panes.size > 1) weight.toFloat() else 1f))
            return true
        }

        @JvmStatic
        fun detachPane(service: WebViewService, pane: BrowserPane): Boolean {
            val wv = pane.refreshLayout ?: pane.webView ?: return false
            service.paneRow?.removeView(wv)
            return true
        }

        private fun overlayParams(): WindowManager.LayoutParams {
            val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            return WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT,
            ).apply { gravity = Gravity.TOP or Gravity.START }
        }

        /** Adds the overlay container to the window manager. */
        @JvmStatic
        fun attachContainer(service: WebViewService, container: ViewGroup): Any {
            try {
                val params = overlayParams()
                service.overlayParams = params
                (service.getSystemService(WINDOW_SERVICE) as WindowManager).addView(container, params)
            } catch (e: Exception) {
                Log.e(TAG, "Cannot add the browser overlay", e)
                service.overlayParams = null
            }
            return Unit
        }

        @JvmStatic
        fun detachContainer(service: WebViewService, container: ViewGroup): Any =
            runCatching { (service.getSystemService(WINDOW_SERVICE) as WindowManager).removeView(container) }

        /** Lays the attached container out again (after a scale change). */
        @JvmStatic
        fun resizeContainer(service: WebViewService, container: ViewGroup) {
            if (!container.isAttachedToWindow) return
            runCatching { (service.getSystemService(WINDOW_SERVICE) as WindowManager).updateViewLayout(container, container.layoutParams) }
        }

        /** The toolbar above the panes: back, forward, reload, home and close, and the page's title, which drags the overlay while dragEnabled. */
        @JvmStatic
        fun attachToolbar(service: WebViewService, container: ViewGroup): Any {
            val toolbar = LinearLayout(service).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
            listOf("‹", "›", "⟳", "⌂", "×").forEachIndexed { kind, label ->
                toolbar.addView(Button(service).apply { text = label; setOnClickListener(WebViewClickListener(service, kind)) })
            }
            val title = TextView(service).apply { maxLines = 1; setPadding(16, 0, 16, 0) }
            val last = FloatArray(2)
            title.setOnTouchListener { _, event ->
                if (!service.currentSettings.dragEnabled) return@setOnTouchListener false
                if (event.actionMasked == MotionEvent.ACTION_MOVE) service.moveOverlayBy(event.rawX - last[0], event.rawY - last[1])
                last[0] = event.rawX
                last[1] = event.rawY
                true
            }
            toolbar.addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            toolbar.addView(Button(service).apply { text = "{ }"; setOnClickListener { WebViewSupplier(service, 17).invoke() } })
            container.addView(toolbar, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            service.toolbarView = toolbar
            service.titleView = title
            return toolbar
        }

        /** Puts the Gecko engine's surface for the first pane into [container]. */
        @JvmStatic
        fun attachWebView(service: WebViewService, container: ViewGroup): Any {
            val view = service.createGeckoPane(service.panes.first())
            container.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            return view
        }

        /**
         * A page's element went full screen ([exited] false: its view covers the overlay, the toolbar and panes
         * step aside) or came back from it (true).
         */
        @JvmStatic
        fun onFullscreenChanged(service: WebViewService, exited: Boolean): Any {
            service.fullscreen = !exited
            service.toolbarView?.visibility = if (exited && !service.keyboardVisible) View.VISIBLE else View.GONE
            service.paneRow?.visibility = if (exited) View.VISIBLE else View.INVISIBLE
            return service.fullscreen
        }

        /** The same for a full-screen element shown in [container], which stays above the overlay's chrome. */
        @JvmStatic
        fun onFullscreenChanged(service: WebViewService, container: FrameLayout, exited: Boolean): Any {
            if (!exited) container.bringToFront()
            return onFullscreenChanged(service, exited)
        }

        /** The soft keyboard opened (the toolbar and console make room for the page) or closed. */
        @JvmStatic
        fun onKeyboardVisibilityChanged(service: WebViewService, visible: Boolean): Any {
            service.keyboardVisible = visible
            service.toolbarView?.visibility = if (visible || service.fullscreen) View.GONE else View.VISIBLE
            if (visible) service.consoleView?.let { hideConsole(service, it) }
            return Unit
        }

        /** The active pane's page moved to [url] (a link, a redirect or the app's own history). */
        @JvmStatic
        fun onUrlChanged(service: WebViewService, url: String): Any {
            val pane = service.activePane ?: service.panes.firstOrNull() ?: return Unit
            pane.currentUrl = url
            if (pane.title.isBlank()) service.titleView?.text = url
            return url
        }

        /** A touch on the active pane: the swipe that goes back or forward takes it once it is one. */
        @JvmStatic
        fun onTouch(service: WebViewService, event: MotionEvent): Any {
            val swipe = service.activePane?.swipe ?: return false
            return service.onNavSwipeTouch(swipe, event)
        }

        /** The overlay takes the pane that the ambient overlays' split gives it. */
        @JvmStatic
        fun onOverlayFrame(service: WebViewService, frame: OverlayLayerSplit.Frame): Any {
            val params = service.overlayParams ?: return Unit
            params.x = frame.left
            params.y = frame.top
            params.width = frame.width
            params.height = frame.height
            service.containerView?.let { resizeContainer(service, it) }
            return Unit
        }

        /** A page started: it is painted dark before it draws while the browser is dark. */
        @JvmStatic
        fun onPageStarted(service: WebViewService, url: String): Any {
            if (!service.currentSettings.forceDarkMode) return Unit
            service.panesShowing(url).forEach { it.evaluateJavascript(ThemeScripts.earlyDarkPaintScript, valueCallback(WebViewTextCallback("early-dark-paint", 0))) }
            return Unit
        }

        /** A page finished: the theme, Home Assistant's dark-mode listener, the kiosk mode and the matching user scripts go in. */
        @JvmStatic
        fun onPageFinished(service: WebViewService, url: String): Any {
            val settings = service.currentSettings
            for (view in service.panesShowing(url)) {
                view.evaluateJavascript(if (settings.forceDarkMode) ThemeScripts.darkThemeScript else ThemeScripts.lightThemeScript, valueCallback(WebViewTextCallback("theme", 0)))
                view.evaluateJavascript(ThemeScripts.haThemeListenerScript, null)
                if (settings.isHaKioskModeOn()) view.evaluateJavascript(kioskScript(settings.haKioskMode), null)
                if (!settings.tampermonkeyEnabled) continue
                val scripts = service.userScriptManager.scriptsFor(url)
                if (scripts.isNotEmpty()) view.evaluateJavascript(WebViewHolder.GM_API_SCRIPT, null)
                val pane = service.panes.first { it.webView === view }
                for (script in scripts) view.evaluateJavascript(script.code, valueCallback(WebViewCookieCallback(script, pane, 0)))
            }
            return Unit
        }

        /** A page asked to download [url]: the system's download manager fetches it while downloadsAllowed. */
        @JvmStatic
        fun onDownloadRequested(service: WebViewService, url: String): Any {
            if (!service.currentSettings.downloadsAllowed) {
                onConsoleMessage(service, "warning", "download blocked: $url")
                return false
            }
            val request = try {
                DownloadManager.Request(Uri.parse(url))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(Uri.parse(url).lastPathSegment ?: url)
            } catch (e: IllegalArgumentException) {
                onConsoleMessage(service, "warning", "download unsupported: $url")
                return false
            }
            CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
            val id = service.getSystemService(DownloadManager::class.java)?.enqueue(request) ?: return false
            service.downloads.add(id)
            return true
        }

        /** Home Assistant's page turned dark (true) or light, as DarkModeBridge reports it: the app's dark mode follows. */
        @JvmStatic
        fun onVisibilityChanged(service: WebViewService, dark: Boolean): Any {
            val manager = DarkModeManager.getInstance(service)
            if (manager.isDarkMode != dark) manager.setDarkMode(dark)
            return Unit
        }

        /** The back key: it leaves a page's full screen, else hides the browser while backKeyHideEnabled, else goes back. */
        @JvmStatic
        fun onBackKey(service: WebViewService): Boolean {
            when {
                service.fullscreen -> WebViewSupplier(service, 5).invoke()
                service.currentSettings.backKeyHideEnabled -> WebViewSupplier(service, 10).invoke()
                else -> WebViewSupplier(service, 11).invoke()
            }
            return true
        }

        /** Pull to refresh is on while pullRefreshEnabled, outside a page's full screen. */
        @JvmStatic
        fun w0(service: WebViewService): Any = service.currentSettings.pullRefreshEnabled && !service.fullscreen

        /** A pull to refresh starts in the top third of the overlay. */
        @JvmStatic
        fun a0(service: WebViewService): Any = (service.containerView?.height ?: 0) / 3

        /** A pull to refresh reloads the pages. */
        @JvmStatic
        fun g0(service: WebViewService): Any {
            reloadPage(service)
            service.panes.forEach { it.refreshLayout?.isRefreshing = false }
            return Unit
        }

        /** Leaves a page's full screen. */
        @JvmStatic
        fun V0(service: WebViewService): Any = service.fullscreenController?.exitFullscreen() ?: Unit

        /** The view that a page's full-screen element covers. */
        @JvmStatic
        fun s0(service: WebViewService): Any = service.containerView!!

        @JvmStatic
        fun z0(service: WebViewService): Any? {
            val console = service.consoleView ?: return Unit
            return WebViewContainerSupplier(service, console, if (console.visibility == View.VISIBLE) 4 else 3).invoke()
        }

        @JvmStatic
        fun v(service: WebViewService): Any = clearCache(service)

        @JvmStatic
        fun y(service: WebViewService): Any = onHomeClick(service, service.containerView ?: return Unit)

        @JvmStatic
        fun W0(service: WebViewService): Any = hidePage(service)

        @JvmStatic
        fun i(service: WebViewService): Any = goBack(service)

        @JvmStatic
        fun h(service: WebViewService): Any = goForward(service)

        @JvmStatic
        fun x(service: WebViewService): Any = reloadPage(service)

        /** The sidebar's kiosk row: Home Assistant's header and sidebar are hidden (mode full), or shown again. */
        @JvmStatic
        fun Q0(service: WebViewService): Any = service.scope.launch {
            service.browserSettingsStore.update { it.copy(haKioskMode = if (it.isHaKioskModeOn()) "off" else "full") }
        }

        /** The sidebar's user-agent row: the next of the four user agents. */
        @JvmStatic
        fun A(service: WebViewService): Any = service.scope.launch {
            service.browserSettingsStore.update { it.copy(userAgentMode = (it.userAgentMode + 1) % 4) }
        }

        /** The sidebar's remote-URL row: a dialog edits the address of the active pane. */
        @JvmStatic
        fun m0(service: WebViewService): Any {
            val pane = service.activePane ?: service.panes.firstOrNull() ?: return Unit
            val text = EditText(service).apply { setText(pane.url) }
            val dialog = AlertDialog.Builder(service).setTitle(R.string.settings_browser_ha_remote_url).setView(text).create()
            service.dialogButtons(dialog, WebViewClickListener2(text, service, pane, 0))
            return dialog
        }

        /** The user scripts: each with run, edit and delete, and the install of a script from its URL. */
        @JvmStatic
        fun D0(service: WebViewService): Any {
            val list = LinearLayout(service).apply { orientation = LinearLayout.VERTICAL }
            val dialog = AlertDialog.Builder(service).setTitle(R.string.settings_browser_tampermonkey).setView(list).create()
            for (script in service.userScriptManager.scripts) {
                val row = LinearLayout(service).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
                row.addView(TextView(service).apply { text = script.name }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                listOf("▶", "✎", "🗑").forEachIndexed { kind, label ->
                    row.addView(Button(service).apply { text = label; setOnClickListener(WebViewClickListener3(service, script, kind)) })
                }
                list.addView(row)
            }
            val url = EditText(service).apply { hint = "https://…/script.user.js" }
            list.addView(url)
            service.dialogButtons(dialog, WebViewClickListener2(url, service, dialog, 1))
            return dialog
        }

        /** The remote-URL dialog's OK: the pane shows the typed address. */
        @JvmStatic
        fun o(text: EditText, service: WebViewService, pane: BrowserPane, view: View) {
            val url = text.text.toString().trim()
            service.openDialog?.dismiss()
            if (url.isBlank()) return
            pane.url = url
            pane.loadFailed = false
            pane.webView?.loadUrl(url) ?: (service.engineSurface as? ImeHost)?.loadUrl(url)
        }

        /** The user-script dialog's install: the script at the typed URL is fetched and installed. */
        @JvmStatic
        fun h0(text: EditText, service: WebViewService, dialog: AlertDialog, view: View) {
            val url = text.text.toString().trim()
            dialog.dismiss()
            if (url.isBlank()) return
            service.showLoadingDialog()
            service.scope.launch(Dispatchers.IO) { downloadAndInstallScript(url, service) }
        }

        /** A dialog's cancel. */
        @JvmStatic
        fun H(dialog: AlertDialog, view: View) = dialog.dismiss()

        /** A user script's edit: its code in a dialog, saved with OK. */
        @JvmStatic
        fun onEditScriptClick(service: WebViewService, script: UserScript, view: View) {
            val text = EditText(service).apply { setText(script.code) }
            val dialog = AlertDialog.Builder(service).setTitle(script.name).setView(text)
                .setPositiveButton(android.R.string.ok) { _, _ -> service.userScriptManager.addScript(script.copy(code = text.text.toString())) }
                .setNegativeButton(android.R.string.cancel, null).create()
            service.dialogWindow(dialog)
            dialog.show()
            service.openDialog = dialog
        }

        /**
         * Home Assistant's kiosk modes: hide_header hides the dashboard's header, hide_sidebar its sidebar,
         * full both; the style goes into the shadow roots where they live, again while the page builds them.
         */
        @JvmStatic
        fun kioskScript(mode: String): String {
            val normalized = BrowserSettingsStore.normalizeHaKioskMode(mode)
            val css = buildList {
                if (normalized == "hide_header" || normalized == "full") add(".header, app-header, ha-top-app-bar-fixed, .toolbar { display: none !important; }")
                if (normalized == "hide_sidebar" || normalized == "full") add("ha-sidebar { display: none !important; } :host { --mdc-drawer-width: 0px !important; }")
            }.joinToString(" ")
            return "(function(){var css=" + JSONObject.quote(css) + ";var tries=0;function put(root){if(!root)return;" +
                "var s=root.querySelector('style#ava-kiosk');if(!s){s=document.createElement('style');s.id='ava-kiosk';root.appendChild(s);}s.textContent=css;" +
                "root.querySelectorAll('*').forEach(function(e){if(e.shadowRoot)put(e.shadowRoot);});}" +
                "function run(){put(document.head||document.documentElement);put(document.documentElement);if(++tries<20)setTimeout(run,500);}run();})();"
        }

        /** The overlay of a show command is built: it is shown. */
        @JvmStatic
        fun onShowComplete(service: WebViewService) = showPage(service)

        @JvmStatic
        fun onShowCancelled(service: WebViewService) = hidePage(service)

        @JvmStatic
        fun enterDormancy(service: WebViewService) = applyDormancyStep(service, DormancyStep.DORMANT)

        @JvmStatic
        fun exitDormancy(service: WebViewService) = applyDormancyStep(service, DormancyStep.AWAKE)

        @JvmStatic
        fun retryLoad(service: WebViewService) = service.maybeRetryAfterNetworkRestore("retry")

        @JvmStatic
        fun retryOnAvailable(service: WebViewService) = service.maybeRetryAfterNetworkRestore("onAvailable")

        @JvmStatic
        fun retryOnValidated(service: WebViewService) = service.maybeRetryAfterNetworkRestore("validated")

        @JvmStatic
        fun clearHistory(service: WebViewService) = service.panes.forEach { it.webView?.clearHistory() }

        @JvmStatic
        fun focusPage(service: WebViewService) {
            service.panes.firstOrNull()?.let { focusPane(service, it) }
        }

        @JvmStatic
        fun stopLoading(service: WebViewService) = service.panes.forEach { it.webView?.stopLoading() }

        /** Frees the overlay's pages; [restoreWebView] builds them again with the same URLs. */
        @JvmStatic
        fun releaseWebView(service: WebViewService) {
            service.releasedUrls = service.panes.map { it.url }
            service.removeOverlay()
        }

        @JvmStatic
        fun restoreWebView(service: WebViewService) {
            val urls = service.releasedUrls
            service.releasedUrls = emptyList()
            if (urls.isNotEmpty()) service.showUrls(urls)
        }

        @JvmStatic
        fun onTaggedScriptResult(tag: String, result: String?) {
            Log.d(TAG, "Script $tag ran: $result")
        }

        @JvmStatic
        fun onTaggedScriptChecked(tag: String, result: String?) {
            Log.d(TAG, "Script $tag re-applied: $result")
        }

        /** Keeps the overlay's content below the status bar. */
        @JvmStatic
        fun applyStatusBarInset(service: WebViewService, view: View) {
            val insets = view.rootWindowInsets ?: return
            @Suppress("DEPRECATION")
            view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        }

        @JvmStatic
        fun publishInsetsOnAttach(service: WebViewService, view: View) = service.publishAttachedRootInsets(view)

        @JvmStatic
        fun focusPane(service: WebViewService, pane: BrowserPane) {
            pane.webView?.requestFocus()
        }

        @JvmStatic
        fun closePane(service: WebViewService, pane: BrowserPane) {
            val wv = pane.webView
            BrowserPaneSupplier(service, pane, 1).invoke()
            service.panes.remove(pane)
            wv?.destroy()
            if (service.panes.isEmpty()) hidePage(service)
        }

        @JvmStatic
        fun showConsole(service: WebViewService, view: View): Any {
            ((view as? ViewGroup)?.getChildAt(0) as? TextView)?.text = if (service.consoleEntries.isEmpty()) service.getString(R.string.browser_web_console_empty)
            else service.consoleEntries.joinToString("\n") { "[${it.level}] ${it.message}" }
            view.visibility = View.VISIBLE
            return Unit
        }

        @JvmStatic
        fun hideConsole(service: WebViewService, view: View): Any {
            view.visibility = View.GONE
            return Unit
        }

        /** Keeps the last 200 console lines; an open console panel shows the new one. */
        @JvmStatic
        fun onConsoleMessage(service: WebViewService, level: String, message: String): BrowserConsoleEntry {
            val entry = BrowserConsoleEntry(++service.nextConsoleId, System.currentTimeMillis(), level, message)
            service.consoleEntries.add(entry)
            while (service.consoleEntries.size > 200) service.consoleEntries.removeAt(0)
            service.consoleView?.takeIf { it.visibility == View.VISIBLE }?.let { showConsole(service, it) }
            return entry
        }

        @JvmStatic
        fun onPageError(service: WebViewService, url: String, description: String): BrowserConsoleEntry {
            Log.w(TAG, "Page error $url: $description")
            return onConsoleMessage(service, "error", "$url: $description")
        }

        @JvmStatic
        fun onUserScriptResult(script: UserScript, pane: BrowserPane, result: String?) {
            Log.d(TAG, "User script ${script.name} ran on ${pane.side}: $result")
        }

        @JvmStatic
        fun onPaneScriptResult(service: WebViewService, pane: BrowserPane, result: String?) {
            onConsoleMessage(service, "log", pane.side + ": " + unwrapJsResult(result))
        }

        @JvmStatic
        fun onRunScriptClick(service: WebViewService, script: UserScript, view: View) {
            service.webView?.evaluateJavascript(script.code, valueCallback(WebViewCookieCallback(script, service.panes.first(), 0)))
        }

        @JvmStatic
        fun onDeleteScriptClick(service: WebViewService, script: UserScript, view: View) =
            service.userScriptManager.removeScript(script)

        // Touch pad: the pad's cursor acts on the browser overlay under it.

        private fun paneAt(x: Float, y: Float): WebView? =
            instance?.takeIf { it.isOverlayShowing() }?.panes?.mapNotNull { it.webView }?.firstOrNull { containsPoint(it, x, y) }

        /** The kind-switch callbacks of this package are raw ValueCallbacks. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> valueCallback(callback: ValueCallback<*>): ValueCallback<T> = callback as ValueCallback<T>

        internal fun containsPoint(view: View, x: Float, y: Float): Boolean {
            if (!view.isShown) return false
            val rect = Rect()
            if (!view.getGlobalVisibleRect(rect)) return false
            return rect.contains(x.toInt(), y.toInt())
        }

        /** Sends a tap at screen point ([x], [y]) to [view]. */
        internal fun tapView(view: View, x: Float, y: Float) {
            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            val now = SystemClock.uptimeMillis()
            val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - loc[0], y - loc[1], 0)
            val up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - loc[0], y - loc[1], 0)
            view.dispatchTouchEvent(down)
            view.dispatchTouchEvent(up)
            down.recycle()
            up.recycle()
        }

        @JvmStatic
        fun containsScreenPoint(x: Float, y: Float): Boolean = paneAt(x, y) != null

        @JvmStatic
        fun tapAt(x: Float, y: Float): Boolean {
            val wv = paneAt(x, y) ?: return false
            tapView(wv, x, y)
            return true
        }

        @JvmStatic
        fun secondaryTapAt(x: Float, y: Float): Boolean {
            val wv = paneAt(x, y) ?: return false
            return wv.performLongClick()
        }

        @JvmStatic
        fun beginPadContentDrag(x: Float, y: Float): Boolean = paneAt(x, y) != null

        @JvmStatic
        fun endPadLift(cancelled: Boolean) {}

        @JvmStatic
        fun endPadPageScroll() {}

        @JvmStatic
        fun padGoBack(): Boolean {
            val wv = instance?.takeIf { it.isOverlayShowing() }?.webView ?: return false
            if (!wv.canGoBack()) return false
            wv.goBack()
            return true
        }

        @JvmStatic
        fun nudgePageScroll(x: Float, y: Float, dx: Float, dy: Float): Boolean {
            val wv = paneAt(x, y) ?: return false
            wv.scrollBy(dx.toInt(), dy.toInt())
            return true
        }
    }
}
