package app.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.util.concurrent.Executors

/**
 * The Greasemonkey-style API of the user scripts in one WebView, added to the page as [NAME]: the
 * GM_* functions of [GM_API_SCRIPT] call these methods, and each posts one task (requests run off
 * the main thread and answer through window[requestId].onload / onerror).
 */
class WebViewHolder(@JvmField val owner: Context, @JvmField val webView: WebView) {
    @JvmField val handler = Handler(Looper.getMainLooper())

    val context: Context get() = owner

    @JavascriptInterface
    fun xmlHttpRequest(url: String, method: String, headers: String?, body: String?, requestId: String) {
        requests.execute(XmlHttpRequestTask(url, method.uppercase(), headers, body, this, requestId))
    }

    @JavascriptInterface
    fun addStyle(css: String) {
        handler.post(ScriptTask(css, this))
    }

    @JavascriptInterface
    fun notification(text: String, long: Boolean) {
        handler.post(ScriptTask(this, text, if (long) 3 else 2))
    }

    @JavascriptInterface
    fun setUserAgent(userAgent: String) {
        handler.post(ScriptTask(this, userAgent, 0))
    }

    @JavascriptInterface
    fun openUrl(url: String, headers: String?) {
        handler.post(WebViewLoadTask(this, headers, url))
    }

    @JavascriptInterface
    fun embed(embedUrl: String, parentUrl: String) {
        handler.post(WebViewLoadTask(embedUrl, this, parentUrl))
    }

    companion object {
        const val NAME = "GmApi"
        private val requests = Executors.newCachedThreadPool()

        /** Defines the GM_* functions over [NAME]; runs before the user scripts of a page. */
        val GM_API_SCRIPT = """
            (function() {
                if (!window.$NAME || window.GM_xmlhttpRequest) return;
                var next = 0;
                window.GM_xmlhttpRequest = function(d) {
                    var id = '__gm_xhr_' + (++next);
                    window[id] = {
                        onload: function(r) { delete window[id]; if (d.onload) d.onload(r); },
                        onerror: function(e) { delete window[id]; if (d.onerror) d.onerror(e); }
                    };
                    $NAME.xmlHttpRequest(new URL(d.url, location.href).href, d.method || 'GET', JSON.stringify(d.headers || {}), d.data == null ? '' : String(d.data), id);
                };
                window.GM_addStyle = function(css) { $NAME.addStyle(String(css)); };
                window.GM_notification = function(d) {
                    var text = typeof d === 'string' ? d : (d && d.text) || '';
                    $NAME.notification(text, !!(d && d.timeout > 2000));
                };
                window.GM_openInTab = function(url) { $NAME.openUrl(String(url), ''); };
            })();
        """.trimIndent()
    }
}
