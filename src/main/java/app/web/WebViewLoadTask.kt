/*
 * Loads content into a holder's WebView, with the branch fixed by which public constructor was
 * used: holder first gives kind 1, a URL load with optional headers, and data first gives kind 0,
 * a page wrapping data in an iframe.
 */
package app.web

import android.util.Log
import org.json.JSONObject

class WebViewLoadTask private constructor(
    private val kind: Int,
    private val host: WebViewHolder,
    private val data: String?,
    private val url: String,
) : Runnable {
    constructor(host: WebViewHolder, data: String?, url: String) : this(1, host, data, url)
    constructor(data: String?, host: WebViewHolder, url: String) : this(0, host, data, url)

    override fun run() {
        when (kind) {
            0 -> {
                // "data" is embedURL, "url" is parentURL
                val embedUrl = data
                val parentUrl = url
                // The iframe fills the page with no border or margins, and the page is loaded with
                // parentUrl as its base URL.
                val html = """
                <html>
                <head><style>iframe{width:100%;height:100%;border:none;}</style></head>
                <body style="margin:0;padding:0;">
                <iframe src="$embedUrl" allowfullscreen></iframe>
                </body>
                </html>
            """.trimIndent()
                host.webView.loadDataWithBaseURL(parentUrl, html, "text/html", "UTF-8", null)
            }

            1 -> {
                val headers = data
                try {
                    // Stops any current load before starting the new one.
                    host.webView.stopLoading()
                    var headerMap: Map<String, String>? = null
                    // A null or empty header string loads without headers; any other string yields
                    // a map, empty if the JSON fails at once, so for {"X-A":"1"} the request
                    // carries X-A: 1.
                    if (!(headers == null || headers.length == 0)) {
                        val map = mutableMapOf<String, String>()
                        try {
                            val json = JSONObject(headers)
                            val keys = json.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                map[key] = json.getString(key)
                            }
                        } catch (e: Exception) {
                            // Invalid header JSON: keep the headers parsed so far
                        }
                        headerMap = map
                    }
                    val wv = host.webView
                    if (headerMap != null) wv.loadUrl(url, headerMap) else wv.loadUrl(url)
                } catch (e2: Exception) {
                    // Any failure while loading is logged and not rethrown.
                    Log.e("GmApi", "loadUrl error", e2)
                }
            }
        }
    }
}
