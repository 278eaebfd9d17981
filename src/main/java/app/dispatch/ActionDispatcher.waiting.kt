package app.dispatch

// Kinds 11 and 25 of app.dispatch.ActionDispatcher, moved here unchanged: they wait on owners that
// are out of the build (app.media.ServiceTask on app.actions.PipelineInfo, whose app.hub client and
// QuickEntityOverlaySync exist nowhere; the Velravo socket server's ClientSocketHandle on
// ConnectionRegistry). Out of the build.

import app.ava.work.CacheEntry
import app.media.ServiceTask
import kotlinx.coroutines.launch
import org.json.JSONObject
import velravo.ClientSocketHandle

/** The waiting kinds of [ActionDispatcher], under the same kind numbers. */
class ActionDispatcherWaiting(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        11 -> {
            val value = target as CacheEntry
            value.scope.launch(block = ServiceTask(value, arg as JSONObject))
            Unit
        }
        25 -> {
            (target as ClientSocketHandle).sendText(arg as String)
        }
        else -> Unit
    }
}
