package app.actions

import android.util.Log
import app.ava.work.CacheEntry
import app.ava.work.HaElsabexHelper

// syncQuickEntityOverlay and pullHub wait in PipelineInfo.waiting.kt, emitPending is kotlinx.coroutines'
// (PipelineInfo.library.kt).
class PipelineInfo {
    /**
     * Copies the remote allow_service_calls default from the entry's options flow into local
     * settings, and stops when no flow is returned.
     */
    suspend fun syncServiceCalls(handle: CacheEntry) {
        val flow = CacheEntry.fetchOptionsFlow(handle) ?: return
        val remote = HaElsabexHelper.toBooleanOrNull(flow.defaults["allow_service_calls"])
        // The flow is refreshed even when the remote value cannot be read as a Boolean.
        handle.api.refreshEntry(flow.flowId)
        if (remote == null) return
        val local = handle.settings.allowServiceCalls.get()
        // An unchanged value leaves the settings and the pulled state untouched.
        if (remote == local) return
        handle.pulledAllowServiceCalls = remote
        // Sets ignoreLocalChangesUntil to now plus 2000 ms before the settings write below.
        handle.ignoreLocalChangesUntil = System.currentTimeMillis() + 2_000L
        handle.settings.allowServiceCalls.set(remote)
        Log.i("HaServiceCallsSync", "Pulled HA allow_service_calls $remote into Ava settings")
    }
}
