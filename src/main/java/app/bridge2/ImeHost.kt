package app.bridge2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import org.json.JSONObject
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoView
import org.mozilla.geckoview.WebExtension
import org.mozilla.geckoview.WebResponse

/**
 * The Gecko engine surface ("GeckoEngineSurface"): one GeckoSession shown in a GeckoView, with the
 * page state its delegates record, a queue of scripts to inject and the web-console port through
 * which scripts are evaluated with a result.
 */
class ImeHost(@JvmField val context: Context) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val session = GeckoSession()
    @JvmField val view = GeckoView(context)
    @JvmField var port: WebExtension.Port? = null
    @JvmField val portDelegate = PortMessageDelegate(this)
    @JvmField val consoleDelegate = PortConnectDelegate(this)
    @JvmField var consoleExtension: WebExtension? = null
    @JvmField val pendingEvals = HashMap<Long, (String?) -> Unit>()
    @JvmField val queue = ArrayDeque<String>()
    @JvmField val pendingItems = ArrayList<PendingEval>()
    private var nextEvalId = 0L

    @JvmField var injecting = false
    @JvmField var pageReady = false
    @JvmField var sessionReady = false
    @JvmField var firstPaintDone = false
    @JvmField var pageFinished = false
    @JvmField var fullScreen = false
    @JvmField var canGoBack = false
    @JvmField var canGoForward = false
    @JvmField var loading = false
    @JvmField var scrollY = 0
    @JvmField var currentUrl = ""
    @JvmField var skipNextStop = false
    @JvmField var pendingPrompt: Any? = null

    /** Run after the content process crashed. */
    @JvmField var callback: Function0<*>? = null
    @JvmField var consoleHandler: ((String, String) -> Unit)? = null
    /** Told whether a page finished (true) or failed (false), with its URL. */
    @JvmField var serviceCallback: ((Boolean, String) -> Unit)? = null
    @JvmField var darkModeCallback: ((Boolean) -> Unit)? = null
    @JvmField var pageStartCallback: ((String) -> Unit)? = null
    @JvmField var scrollCallback: (() -> Unit)? = null
    @JvmField var chromeCallback: (() -> Unit)? = null

    /** Opens the session on the shared runtime and loads [url]. */
    fun open(url: String) {
        session.setProgressDelegate(GeckoProgressDelegate(this))
        session.setNavigationDelegate(GeckoNavigationDelegate(this))
        session.setContentDelegate(GeckoContentDelegate(this))
        session.setPermissionDelegate(GeckoPermissionDelegate(this))
        session.setPromptDelegate(GeckoPromptDelegate(this))
        session.setScrollDelegate(GeckoScrollDelegate(this))
        session.setTextInputDelegate(GeckoTextInputDelegate(this))
        session.open(GeckoRuntimeHolder.getRuntime(context))
        sessionReady = true
        view.setSession(session)
        loadUrl(url)
    }

    fun loadUrl(url: String) {
        loading = true
        session.loadUri(url)
    }

    fun reload() = session.reload()

    fun goBack() = session.goBack()

    fun goForward() = session.goForward()

    fun close() {
        resetPort()
        port = null
        sessionReady = false
        view.releaseSession()
        session.close()
    }

    /**
     * Evaluates [script] through the console port and hands its result to [callback]. Without a
     * port the script is injected as a javascript: load and the callback gets null.
     */
    fun evaluateJavascript(script: String, callback: ((String?) -> Unit)?) {
        val p = port
        if (p == null) {
            queue.addLast(script)
            callback?.invoke(null)
            drain(this)
            return
        }
        val eval = PendingEval(script, callback)
        if (!pageFinished) pendingItems.add(eval) else send(p, eval)
    }

    private fun send(p: WebExtension.Port, eval: PendingEval) {
        val id = ++nextEvalId
        eval.onResult?.let { pendingEvals[id] = it }
        p.postMessage(JSONObject().put("type", "eval").put("id", id).put("script", eval.script))
    }

    fun flushPending() {
        val p = port ?: return
        val items = pendingItems.toList()
        pendingItems.clear()
        items.forEach { send(p, it) }
    }

    fun onPortReady() {
        Log.i("GeckoEngineSurface", "Web console port connected for $currentUrl")
    }

    /** Evaluations waiting on a port that went away end with null. */
    fun resetPort() {
        val waiting = pendingEvals.values.toList()
        pendingEvals.clear()
        waiting.forEach { it(null) }
    }

    fun refreshState() {
        pageReady = pageFinished || firstPaintDone
    }

    fun updateChrome() {
        chromeCallback?.invoke()
    }

    fun showPage() {
        view.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loading = false
    }

    fun resetState() {
        injecting = false
        if (queue.isNotEmpty()) drain(this)
    }

    fun headerValue(response: WebResponse, name: String): String? =
        response.headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    companion object {
        @JvmField var runtime: GeckoRuntime? = null
        @JvmField val lock = Any()

        /** Posts the injection of the next queued script for the current page. */
        @JvmStatic
        fun drain(host: ImeHost) {
            host.handler.post(DispatchTask(host, host.currentUrl, 0))
        }

        /** Focuses the view before the soft keyboard is shown or restarted. */
        @JvmStatic
        fun prepare(host: ImeHost) {
            if (!host.view.hasFocus()) host.view.requestFocus()
        }
    }
}
