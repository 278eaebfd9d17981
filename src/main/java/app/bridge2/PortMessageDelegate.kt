/*
 * Routes JSON messages from the host's current port: eval results and errors remove the callback
 * stored under the message id in host.pendingEvals and invoke it, with null on error, while error
 * and console text goes to host.consoleHandler. Messages from other ports, non-JSON messages and
 * unknown types are ignored; losing the current port clears it and resets the host.
 */
package app.bridge2

import org.json.JSONObject
import org.mozilla.geckoview.WebExtension

class PortMessageDelegate(val host: ImeHost) : WebExtension.PortDelegate {
    override fun onPortMessage(message: Any, port: WebExtension.Port) {
        if (port !== host.port || message !is JSONObject) return
        when (message.optString("type")) {
            "eval-result" -> {
                val id = message.optLong("id", -1L)
                val value = if (message.isNull("value")) null else message.optString("value")
                host.pendingEvals.remove(id)?.invoke(value)
            }
            "eval-error" -> {
                val id = message.optLong("id", -1L)
                val text = message.optString("message", "JavaScript evaluation failed")
                    .take(8192)
                host.pendingEvals.remove(id)?.invoke(null)
                host.consoleHandler?.invoke("error", text)
            }
            "console" -> {
                // Unknown or missing levels are reported as log.
                val level = when (message.optString("level")) {
                    "warn", "error", "debug", "info" -> message.optString("level")
                    else -> "log"
                }
                val text = message.optString("message").take(8192)
                if (!text.isBlank()) host.consoleHandler?.invoke(level, text)
            }
        }
    }

    override fun onDisconnect(port: WebExtension.Port) {
        if (port !== host.port) return
        host.port = null
        host.resetPort()
    }
}
