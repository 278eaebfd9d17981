/*
 * Delivers an HTTP response to page script by building a JavaScript snippet that calls onload on
 * the window property named callbackName with status, statusText, responseText and
 * responseHeaders, then evaluating it in the holder's WebView.
 */
package app.web

import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.net.HttpURLConnection

class JsCallbackTask(
    private val callbackName: String,
    private val status: Int,
    private val connection: Ref.ObjectRef<HttpURLConnection>,
    private val body: String?,
    private val headers: JSONObject,
    private val host: WebViewHolder,
) : Runnable {
    override fun run() {
        // The connection is read from the shared reference when the task runs, so it must be set
        // before then.
        val conn = connection.element

        val statusText = JSONObject.quote(conn.responseMessage ?: "")

        val quotedBody = JSONObject.quote(body)

        // If the property or its onload is missing the script does nothing; headers are inserted
        // as a JSON object literal.
        val script = ("\n                        (function() {\n                            var callback = window['" +
            callbackName +
            "'];\n                            if (callback && callback.onload) {\n                                callback.onload({\n                                    status: " +
            status +
            ",\n                                    statusText: " +
            statusText +
            ",\n                                    responseText: " +
            quotedBody +
            ",\n                                    responseHeaders: " +
            headers +
            "\n                                });\n                            }\n                        })();\n                    ").trimIndent()
        host.webView.evaluateJavascript(script, null)
    }
}
