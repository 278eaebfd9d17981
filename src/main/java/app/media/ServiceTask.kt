package app.media

import app.actions.PipelineInfo
import app.ava.work.CacheEntry
import app.ava.work.ResumableTask
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * HA reported a change to a config entry ([event]): when it is this device's entry, its
 * allow_service_calls option is pulled into Ava's settings under the sync's lock.
 */
class ServiceTask(private val entry: CacheEntry, private val event: JSONObject) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = entry.scan() ?: return
        if (!ResumableTask.concerns(event, id)) return
        CacheEntry.gate(entry) { PipelineInfo().syncServiceCalls(entry) }
    }
}
