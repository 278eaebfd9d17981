package callbacks

import app.web.WebViewHolder
import org.json.JSONObject

/** A task posted to the main thread; [kind] picks it. 8: a user script's request failed. */
class PostedRunnable(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val requestId = a as String
                val error = b as Exception
                val host = c as WebViewHolder
                val script = "(function() { var cb = window['" + requestId + "']; if (cb && cb.onerror) cb.onerror({ error: " +
                    JSONObject.quote(error.message ?: error.javaClass.simpleName) + " }); })();"
                host.webView.evaluateJavascript(script, null)
            }
        }
    }
}
