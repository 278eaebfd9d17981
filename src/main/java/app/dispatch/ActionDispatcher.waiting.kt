package app.dispatch

// Kind 11 of app.dispatch.ActionDispatcher, moved here unchanged: it waits on owners that are out
// of the build (app.media.ServiceTask on app.actions.PipelineInfo, whose app.hub client and
// QuickEntityOverlaySync exist nowhere). Out of the build.

import app.ava.work.CacheEntry
import app.media.ServiceTask
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The waiting kind of [ActionDispatcher], under the same kind numbers. */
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
        else -> Unit
    }
}
