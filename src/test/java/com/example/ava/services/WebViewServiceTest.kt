package com.example.ava.services

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Service
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.ConnectivityManager
import android.net.Network
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.sun.net.httpserver.HttpServer
import android.webkit.WebView
import app.bridge2.ActiveStream
import app.bridge2.HostSidebarSettingsSnapshot
import app.bridge2.ImeHost
import app.bridge2.SidebarSettingsMirror
import app.bridge2.SidebarSettingsUri
import app.compat.ActivityRunnable
import app.compat.UserScript
import app.intents.ResultActivity
import app.web.WebViewHolder
import com.example.ava.GeckoChildControlReceiver
import com.example.ava.MainActivity
import com.example.ava.ProgramStart
import com.example.ava.Screens
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.RemoteAiKind
import com.example.ava.settings.RemoteAiProfile
import com.example.ava.settings.RemoteAiSettingsStore
import com.example.ava.settings.remoteAiSettingsStore
import com.example.ava.settings.SidebarPosition
import com.example.ava.settings.SidebarSettingsStore
import com.example.ava.settings.VoiceSatelliteSettingsStore
import com.example.ava.settings.browserSettingsDataStore
import com.example.ava.settings.sidebarSettingsStore
import com.example.ava.settings.voiceSatelliteSettingsStore
import com.example.ava.ui.Navigation
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.mozilla.geckoview.GeckoSession
import stubs.AiProviderStandIn
import stubs.HaServerStandIn
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The dashboard browser's jobs, from the program's start (the satellite service asks for the browser). */
@RunWith(RobolectricTestRunner::class)
class WebViewServiceTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ServiceController<out Service>>()
    private var ha: HaServerStandIn? = null

    @After
    fun stop() {
        controllers.asReversed().forEach { it.destroy() }
        ha?.close()
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        val looper = shadowOf(Looper.getMainLooper())
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun configure(left: String, right: String = "", split: Boolean = false, engine: Int = 0, userScripts: Boolean = false, sidebar: Boolean = false) = runBlocking {
        VoiceSatelliteSettingsStore(app.voiceSatelliteSettingsStore).update { it.copy(haRemoteUrl = left, haRemoteUrlRight = right) }
        BrowserSettingsStore(app.browserSettingsDataStore).update {
            it.copy(haRemoteUrlEnabled = true, enableBrowserDisplay = true, enableBrowserVisible = true,
                splitViewEnabled = split, browserEngine = engine, tampermonkeyEnabled = userScripts, enableBrowserSidebar = sidebar)
        }
    }

    /** Runs the service for the start requests the program made for [type] (built at the first). */
    private fun <T : Service> deliver(type: Class<T>): T {
        val intents = ArrayList<Intent>()
        idleUntil("a start of ${type.simpleName}") {
            intents += generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == type.name }
            intents.isNotEmpty()
        }
        @Suppress("UNCHECKED_CAST")
        val service = type.getField("instance").get(null) as T?
            ?: Robolectric.buildService(type, intents.removeAt(0)).create().startCommand(0, 1).also { controllers.add(it) }.get()
        intents.forEach { service.onStartCommand(it, 0, 2) }
        return service
    }

    /** The engine reports the page [url] loaded, as a renderer does. */
    private fun pageLoaded(wv: WebView, url: String) {
        shadowOf(wv).webViewClient.onPageStarted(wv, url, null)
        shadowOf(wv).webViewClient.onPageFinished(wv, url)
    }

    /** The program's start with the dashboard configured: the satellite asks for the browser, which opens. */
    private fun startBrowser(): WebViewService {
        controllers.add(ProgramStart.start())
        return deliver(WebViewService::class.java)
    }

    @Test
    fun dashboardSplitsForTheSecondUrlAndFollowsIntentCommands() {
        configure("http://127.0.0.1:8123/lovelace/0", "http://127.0.0.1:8123/lovelace/1", split = true)
        val service = startBrowser()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("http://127.0.0.1:8123/lovelace/0", "http://127.0.0.1:8123/lovelace/1"), service.panes.map { it.url })
        assertEquals("http://127.0.0.1:8123/lovelace/1", shadowOf(service.panes[1].webView).lastLoadedUrl)
        assertTrue(WebViewService.isBrowserOverlayVisible)

        fun command(action: String) {
            service.onStartCommand(Intent(app, WebViewService::class.java).putExtra(WebViewService.EXTRA_ACTION, action), 0, 3)
            shadowOf(Looper.getMainLooper()).idle()
        }
        command(WebViewService.ACTION_RELOAD)
        assertEquals(listOf(1, 1), service.panes.map { shadowOf(it.webView).reloadInvocations })

        // A swipe from the page's left edge: the hint shows while it is short of the distance, then the page goes back.
        val left = service.panes[0].webView!!
        shadowOf(left).setCanGoBack(true)
        val dp = left.resources.displayMetrics.density
        fun touch(action: Int, x: Float) = left.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        val hint = Screens.find(service.containerView!!, BrowserNavHintView::class.java)!!
        touch(MotionEvent.ACTION_DOWN, 2f)
        touch(MotionEvent.ACTION_MOVE, 2f + 40 * dp)
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals(ActivityRunnable.BACK, hint.kind)
        assertEquals(0, shadowOf(left).goBackInvocations)
        touch(MotionEvent.ACTION_MOVE, 2f + 80 * dp)
        touch(MotionEvent.ACTION_UP, 2f + 80 * dp)
        assertEquals(1, shadowOf(left).goBackInvocations)
        assertEquals(View.GONE, hint.visibility)
        command(WebViewService.ACTION_HIDE)
        assertFalse(WebViewService.isBrowserOverlayVisible)
        assertTrue(shadowOf(service.webView).wasOnPauseCalled())
        command(WebViewService.ACTION_SHOW)
        assertTrue(WebViewService.isBrowserOverlayVisible)
        assertTrue(shadowOf(service.webView).wasOnResumeCalled())
    }

    @Test
    fun dashboardTakesTheBrowserSettingsAndHandlesFullscreenKeyboardUrlsAndDownloads() {
        configure("http://127.0.0.1:8123/lovelace/0")
        runBlocking {
            BrowserSettingsStore(app.browserSettingsDataStore).update {
                it.copy(userAgentMode = 2, desktopModeEnabled = true, cacheEnabled = false, cookiesEnabled = false, keepScreenOnEnabled = true,
                    pullRefreshEnabled = true, haKioskMode = "full", backKeyHideEnabled = true, dragEnabled = true, fullscreenAllowed = true,
                    downloadsAllowed = true)
            }
        }
        val service = startBrowser()
        idleUntil("the browser settings") { service.currentSettings.downloadsAllowed }
        val wv = service.webView!!
        val root = service.containerView!!
        assertEquals(WebViewService.USER_AGENT_IOS, wv.settings.userAgentString)
        assertTrue(wv.settings.useWideViewPort)
        assertEquals(android.webkit.WebSettings.LOAD_NO_CACHE, wv.settings.cacheMode)
        assertFalse(android.webkit.CookieManager.getInstance().acceptCookie())
        assertTrue(root.keepScreenOn)
        assertTrue(service.panes[0].refreshLayout!!.isEnabled)
        // The finished page gets Home Assistant's kiosk style; its title and each move of its URL reach the toolbar and the service.
        pageLoaded(wv, "http://127.0.0.1:8123/lovelace/0")
        assertTrue(shadowOf(wv).lastEvaluatedJavascript.contains("ava-kiosk"))
        shadowOf(wv).webChromeClient.onReceivedTitle(wv, "Energy")
        assertEquals("Energy", service.titleView!!.text.toString())
        shadowOf(wv).webViewClient.doUpdateVisitedHistory(wv, "http://127.0.0.1:8123/lovelace/energy", false)
        assertEquals("http://127.0.0.1:8123/lovelace/energy", service.hostUrl())

        // The title drags the overlay; a download goes to the system's download manager.
        val params = service.overlayParams!!
        fun drag(action: Int, x: Float) = service.titleView!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0).apply { setLocation(x, 10f) })
        drag(MotionEvent.ACTION_DOWN, 10f)
        drag(MotionEvent.ACTION_MOVE, 70f)
        assertEquals(60, params.x)
        shadowOf(wv).downloadListener.onDownloadStart("http://127.0.0.1:8123/local/report.pdf", "", "", "application/pdf", 10)
        assertEquals(1, service.downloads.size)
        // A page's blob download, which the download manager cannot fetch, is refused and the browser stays up.
        shadowOf(wv).downloadListener.onDownloadStart("blob:http://127.0.0.1:8123/report", "", "", "application/pdf", 10)
        assertEquals(1, service.downloads.size)

        // The soft keyboard makes the toolbar step aside.
        root.dispatchApplyWindowInsets(android.view.WindowInsets.Builder().setVisible(android.view.WindowInsets.Type.ime(), true).build())
        assertEquals(View.GONE, service.toolbarView!!.visibility)
        root.dispatchApplyWindowInsets(android.view.WindowInsets.Builder().build())
        assertEquals(View.VISIBLE, service.toolbarView!!.visibility)

        // A video goes full screen over the overlay; the back key leaves it, then hides the browser.
        val video = View(app)
        var hidden = false
        shadowOf(wv).webChromeClient.onShowCustomView(video) { hidden = true }
        assertTrue(service.fullscreen)
        assertEquals(root, video.parent)
        fun back() = root.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        back()
        assertTrue(hidden)
        assertFalse(service.fullscreen)
        assertTrue(WebViewService.isBrowserOverlayVisible)
        back()
        assertFalse(WebViewService.isBrowserOverlayVisible)
    }

    @Test
    fun sidebarBesideTheDashboardOpensTheLaunchersSettings() {
        runBlocking { SidebarSettingsStore(app.sidebarSettingsStore).update { it.copy(showHome = true, sidebarPosition = SidebarPosition.RIGHT) } }
        configure("http://127.0.0.1:8123/lovelace/0", sidebar = true)
        val service = startBrowser()
        var sidebar: BrowserSidebarOverlayView? = null
        idleUntil("the sidebar's dock") {
            sidebar = service.containerView?.let { Screens.find(it, BrowserSidebarOverlayView::class.java) }
            sidebar?.let { "Settings" in Screens.texts(it) } == true
        }
        // On the side the sidebar settings give, after the page.
        val row = sidebar!!.parent as ViewGroup
        assertEquals(listOf(service.panes[0].refreshLayout, sidebar), (0 until row.childCount).map { row.getChildAt(it) })
        // A change of side moves it, still showing its items.
        runBlocking { SidebarSettingsStore(app.sidebarSettingsStore).update { it.copy(sidebarPosition = SidebarPosition.LEFT) } }
        idleUntil("the sidebar on the left") { row.getChildAt(0) === sidebar && "Settings" in Screens.texts(sidebar!!) }
        // The app's dark mode, turned while the browser shows, turns the panel with it.
        val dark = !DarkModeManager.getInstance(app).isDarkMode
        DarkModeManager.getInstance(app).setDarkMode(dark)
        val panel = if (dark) BrowserSidebarOverlayView.PANEL_COLOR_DARK else BrowserSidebarOverlayViewKt.PANEL_COLOR_LIGHT
        idleUntil("the sidebar's panel in dark mode $dark") { (sidebar!!.background as ColorDrawable).color == panel }

        Screens.click(sidebar!!, "Settings")
        assertEquals("settings", Navigation.navigator.value)
        assertFalse(WebViewService.isBrowserOverlayVisible)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun enabledUserScriptRunsOnItsPageAndItsGmRequestReachesTheServer() {
        val server = HaServerStandIn(0, "token").also { ha = it }
        val page = server.baseUrl() + "/lovelace/0"
        val script = UserScript("s1", "Kitchen", "test", "1", "", listOf(server.baseUrl() + "/lovelace/*"), "GM_xmlhttpRequest({url: '/api/states/light.kitchen'});")
        val installed = WebViewService.UserScriptManager(File(app.filesDir, WebViewService.USER_SCRIPTS_FILE))
        installed.addScript(script)
        // Neither a script for other pages nor a disabled one runs.
        installed.addScript(script.copy(id = "s2", matchPatterns = listOf("http://other.example/*"), code = "other();"))
        installed.addScript(script.copy(id = "s3", enabled = false, code = "disabled();"))
        configure(page, userScripts = true)
        val service = startBrowser()
        idleUntil("the browser settings") { service.currentSettings.tampermonkeyEnabled }
        val wv = service.webView!!
        pageLoaded(wv, page)
        assertEquals(script.code, shadowOf(wv).lastEvaluatedJavascript)

        // The page's GM_xmlhttpRequest calls the bridge as the GM_* shim does.
        val bridge = shadowOf(wv).getJavascriptInterface(WebViewHolder.NAME) as WebViewHolder
        bridge.xmlHttpRequest(server.baseUrl() + "/api/states/light.kitchen", "get", "{\"Authorization\":\"Bearer token\"}", "", "__gm_xhr_1")
        idleUntil("the request's answer in the page") { shadowOf(wv).lastEvaluatedJavascript.contains("__gm_xhr_1") }
        assertTrue(server.received.any { it.startsWith("GET /api/states/light.kitchen") })
        assertTrue(shadowOf(wv).lastEvaluatedJavascript.contains("status: 200"))
        assertTrue(shadowOf(wv).lastEvaluatedJavascript.contains("light.kitchen"))
        // A request that cannot connect ends in the page's onerror.
        val closedPort = ServerSocket(0).use { it.localPort }
        bridge.xmlHttpRequest("http://127.0.0.1:$closedPort/x", "GET", "", "", "__gm_xhr_2")
        idleUntil("the request's error in the page") { shadowOf(wv).lastEvaluatedJavascript.contains("__gm_xhr_2") }
        assertTrue(shadowOf(wv).lastEvaluatedJavascript.contains("onerror"))
    }

    @Test
    fun userScriptInstalledFromItsUrlRunsOnItsPage() {
        val script = "// ==UserScript==\n// @name Pump button\n// @match http://127.0.0.1:8123/lovelace/*\n// ==/UserScript==\nwindow.pumpScript=1;"
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/pump.user.js") { exchange ->
            val bytes = script.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            configure("http://127.0.0.1:8123/lovelace/0", userScripts = true)
            val service = startBrowser()
            idleUntil("the browser settings") { service.currentSettings.tampermonkeyEnabled }
            // The toolbar's scripts button, the script's URL and Install.
            service.toolbarView!!.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { (it as? Button)?.text == "{ }" }.performClick() }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            Screens.find(dialog.window!!.decorView, EditText::class.java)!!.setText("http://127.0.0.1:${server.address.port}/pump.user.js")
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idleUntil("the installed script") { service.userScriptManager.scripts.any { it.name == "Pump button" } }
            val wv = service.webView!!
            pageLoaded(wv, "http://127.0.0.1:8123/lovelace/0")
            assertEquals(script, shadowOf(wv).lastEvaluatedJavascript)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun geckoEngineChoiceOpensTheStandInEngineThroughTheSamePath() {
        val server = HaServerStandIn(0, "token").also { ha = it }
        configure(server.baseUrl() + "/lovelace/0", server.baseUrl() + "/lovelace/1", split = true, engine = 1)
        val service = startBrowser()
        // Engine 1 shows the left URL alone.
        assertEquals(listOf(server.baseUrl() + "/lovelace/0"), service.panes.map { it.url })
        val surface = service.engineSurface as ImeHost
        idleUntil("the Gecko page") { service.panes[0].pageReady }
        assertEquals(server.baseUrl() + "/lovelace/0", surface.currentUrl)
        assertTrue(surface.pageFinished)
        assertTrue(WebViewService.isBrowserOverlayVisible)

        // The Gecko child's control broadcast hides it.
        GeckoChildControlReceiver().onReceive(app, Intent("com.example.ava.gecko.action.HIDE_BROWSER"))
        assertEquals(service, deliver(WebViewService::class.java))
        assertFalse(WebViewService.isBrowserOverlayVisible)
    }

    @Test
    fun geckoPromptsShowAnAlertAndHandThePickedFilesToThePage() {
        val server = HaServerStandIn(0, "token").also { ha = it }
        configure(server.baseUrl() + "/lovelace/0", engine = 1)
        val surface = startBrowser().engineSurface as ImeHost
        val session = surface.session
        val prompts = session.promptDelegate!!
        // The page's alert(): its text shows as a notice, and the page goes on at once.
        val alert = prompts.onAlertPrompt(session, GeckoSession.PromptDelegate.AlertPrompt(null, "Garage door left open"))
        assertTrue(alert.isComplete)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Garage door left open", ShadowToast.getTextOfLatestToast())

        val multiple = GeckoSession.PromptDelegate.FilePrompt.Type.MULTIPLE
        // No app picks documents: the file prompt is dismissed at once.
        val none = prompts.onFilePrompt(session, GeckoSession.PromptDelegate.FilePrompt(multiple, arrayOf("image/png")))
        assertTrue(none.isComplete)
        assertNull(none.poll().value)

        val open = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        shadowOf(app.packageManager).addResolveInfoForIntent(open, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.files"; name = "org.example.files.Picker" }
        })
        val picked = prompts.onFilePrompt(session, GeckoSession.PromptDelegate.FilePrompt(multiple, arrayOf("image/png", " ")))
        assertFalse(picked.isComplete)
        val host = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ResultActivity::class.java.name }
        val results = Robolectric.buildActivity(ResultActivity::class.java, host).setup().get()
        val picker = shadowOf(results).nextStartedActivityForResult
        // The picker is limited to the page's non-blank types and may return several files.
        assertEquals(listOf("image/png"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val files = listOf(Uri.parse("content://org.example.files/1"), Uri.parse("content://org.example.files/2"))
        val chosen = Intent().apply {
            clipData = ClipData.newRawUri("", files[0]).apply { addItem(ClipData.Item(files[1])) }
        }
        shadowOf(results).receiveResult(picker.intent, Activity.RESULT_OK, chosen)
        assertTrue(picked.isComplete)
        @Suppress("UNCHECKED_CAST")
        assertEquals(files, (picked.poll().value as Array<Uri>).toList())
    }

    @Test
    fun unreachableDashboardIsLoadedAgainWhenTheNetworkReturns() {
        val closedPort = ServerSocket(0).use { it.localPort }
        configure("http://127.0.0.1:$closedPort/lovelace/0", engine = 1)
        val service = startBrowser()
        idleUntil("the load error") { service.panes[0].loadFailed }
        assertEquals(1, service.consoleEntries.count { it.level == "error" })
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val callback = connectivity.networkCallbacks.single { it is NetworkRetryCallback }

        callback.onAvailable(ShadowNetwork.newInstance(1) as Network)
        idleUntil("the retried load's error") { service.consoleEntries.count { it.level == "error" } == 2 }
        assertTrue(service.panes[0].loadFailed)
    }

    @Test
    fun aiWebToolsOpenAPageReadItsTextAndRefreshIt() {
        val ai = AiProviderStandIn(0)
        val page = "http://127.0.0.1:8123/info"
        ai.toolArguments["url"] = page
        ai.toolArguments["action"] = "refresh"
        runBlocking {
            RemoteAiSettingsStore(app.remoteAiSettingsStore).update {
                it.copy(profiles = listOf(RemoteAiProfile(baseUrl = ai.baseUrl(), kind = RemoteAiKind.OPENAI, model = "m")), selectedId = "slot_1", toolsWeb = true)
            }
        }
        controllers.add(ProgramStart.start())
        val port = VoiceSatelliteService.instance!!.deviceServer!!.port
        val pool = Executors.newSingleThreadExecutor()
        try {
            // HA's pipeline cannot answer the question, so the satellite's local fallback asks the AI, whose tools run.
            val client = pool.submit(Callable { ProgramStart.turnHaCannotAnswer(port, "what does the info page say") })
            // browser_open: the agent browser opens the page and waits for it to settle.
            val service = deliver(AiBrowserService::class.java)
            val wv = service.webView!!
            assertEquals(page, shadowOf(wv).lastLoadedUrl)
            pageLoaded(wv, page)
            // browser_read_page: the page's script answers as the renderer would, a JSON string.
            idleUntil("the page text script") { shadowOf(wv).lastEvaluatedJavascriptCallback != null }
            val body = "word ".repeat(300).trim()
            val text = JSONObject().put("url", page).put("title", "Info").put("text", body).put("excerpt", "word word").toString()
            shadowOf(wv).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(text))
            // browser_navigate: a refresh, settled when the page finishes again.
            idleUntil("the refresh") { shadowOf(wv).reloadInvocations == 1 }
            pageLoaded(wv, page)
            // The satellite speaks the AI's answer, which tells the page the last tool settled on.
            idleUntil("the spoken answer") {
                val voice = ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it) }
                if (voice != null && voice.lastSpokenText == null) voice.onInitListener.onInit(TextToSpeech.SUCCESS)
                voice?.lastSpokenText?.contains(page) == true
            }
            val read = ai.received.first { it.contains("\\\"title\\\":\\\"Info\\\"") }
            assertTrue(read.contains("truncated\\\":true"))
            client.get()
        } finally {
            pool.shutdownNow()
            ai.close()
        }
    }

    @Test
    fun sidebarSettingsSnapshotIsServedByTheProvider() = runBlocking {
        SidebarSettingsStore(app.sidebarSettingsStore).update { it.copy(sidebarPosition = SidebarPosition.RIGHT) }
        val cursor = app.contentResolver.query(SidebarSettingsUri.snapshotUri, null, null, null, null)!!
        val json = cursor.use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow("json")) }
        val snapshot = ActiveStream.json.decodeFromString(HostSidebarSettingsSnapshot.serializer(), json)
        assertEquals(SidebarPosition.RIGHT, snapshot.sidebar.sidebarPosition)
        assertTrue(SidebarSettingsMirror.pullSettings(app))
        assertNull(app.contentResolver.query(SidebarSettingsUri.snapshotUri.buildUpon().path("other").build(), null, null, null, null))
    }
}
