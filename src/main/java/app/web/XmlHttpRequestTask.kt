/*
 * Performs one HTTP request on the thread that runs it and reports the result to the host's
 * handler. run applies JSON-encoded headers and an optional body, then gathers the status, the
 * body text and the response headers into a JsCallbackTask keyed by requestId. Any exception along
 * that path posts a PostedRunnable with the same requestId instead.
 */
package app.web

import android.util.Log
import callbacks.PostedRunnable
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

internal class XmlHttpRequestTask(
    val url: String,
    val method: String,
    val headers: String?,
    val body: String?,
    val host: WebViewHolder,
    val requestId: String,
) : Runnable {
    override fun run() {
        var conn: HttpURLConnection? = null
        try {
            val u = URL(url)
            conn = u.openConnection() as HttpURLConnection
            conn.requestMethod = method
            conn.connectTimeout = 30000
            conn.readTimeout = 30000
            // Headers arrive as a JSON object string, so {"Accept":"text/plain"} sets one request
            // property. A parse failure is logged and the request still goes out, keeping any
            // properties set before the failure.
            headers?.takeIf { it.isNotEmpty() }?.let {
                try {
                    val hobj = JSONObject(it)
                    val keys = hobj.keys()
                    while (keys.hasNext()) {
                        val k = keys.next()
                        conn.setRequestProperty(k, hobj.getString(k))
                    }
                } catch (e: Exception) {
                    Log.e("GmApi", "Failed to parse headers", e)
                }
            }
            // Other methods never send a body, even when one is given.
            if (!body.isNullOrEmpty() && (method == "POST" || method == "PUT")) {
                conn.doOutput = true
                conn.outputStream.use { os ->
                    os.write(body.toByteArray(Charsets.UTF_8))
                }
            }

            val status = conn.responseCode
            // A failing or missing response stream yields an empty body
            val text = try {
                // Statuses of 400 or more read the error stream, because getInputStream throws for
                // those codes.
                val stream = if (status >= 400) conn.errorStream else conn.inputStream
                BufferedReader(InputStreamReader(stream)).use { it.readText() }
            } catch (e: Exception) {
                ""
            }
            val headersJson = JSONObject()
            // Repeated headers are joined, so two Set-Cookie values become "a=1, b=2". The null
            // key, which holds the status line, is skipped.
            for ((k, v) in conn.headerFields) {
                if (k != null && v.isNotEmpty()) {
                    headersJson.put(k, v.joinToString(", "))
                }
            }
            host.handler.post(JsCallbackTask(requestId, status, Ref.ObjectRef<HttpURLConnection>().apply { element = conn }, text, headersJson, host))
        } catch (e: Exception) {
            Log.e("GmApi", "xmlHttpRequest error", e)
            host.handler.post(PostedRunnable(requestId, e, host, 8))
        } finally {
            conn?.disconnect()
        }
    }
}
