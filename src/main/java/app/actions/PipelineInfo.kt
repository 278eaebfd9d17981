package app.actions

import android.content.Context
import android.util.Log
import app.ava.work.CacheEntry
import app.ava.work.HaElsabexHelper
import app.hub.HubClient
import app.hub.HubErrorResult
import app.hub.HubResponse
import com.example.ava.settings.QuickEntitySettingsStore
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class PipelineInfo {
    suspend fun syncQuickEntityOverlay(context: Context, settingsStore: QuickEntitySettingsStore) {
        QuickEntityOverlaySync.sync(settingsStore)
    }

    suspend fun emitPending(collector: FlowCollector<Any?>, pending: Ref.ObjectRef<Any?>) {
        val value = pending.element
        // The flow library's sentinel stands for a null value
        collector.emit(if (value === b6.c_2.b) null else value)
        // Cleared only after emit returns; if emit throws, the pending value stays.
        pending.element = null
    }

    suspend fun syncServiceCalls(handle: CacheEntry) {
        val flow = CacheEntry.fetchOptionsFlow(handle) ?: return
        val remote = HaElsabexHelper.toBooleanOrNull(flow.defaults["allow_service_calls"])
        // The flow is aborted before any early return, so it is closed whether the default is
        // missing, unchanged or applied.
        handle.api.refreshEntry(flow.flowId)
        if (remote == null) return
        val local = handle.settings.getAllowServiceCalls().get()
        if (remote == local) return
        handle.pulledAllowServiceCalls = remote
        // Set before the write below, so that write already falls inside the window, e.g. now plus
        // 2000 ms.
        handle.ignoreLocalChangesUntil = System.currentTimeMillis() + 2_000L
        handle.settings.getAllowServiceCalls().set(remote)
        Log.i("HaServiceCallsSync", "Pulled HA allow_service_calls $remote into Ava settings")
    }

    suspend fun pullHub(client: HubClient): Pair<HubResponse, Boolean> =
        try {
            client.refresh(activate = true)
        } catch (throwable: Throwable) {
            // Any failure becomes a HubErrorResult with the current attempt count; the flag is
            // true either way.
            HubErrorResult(throwable, client.attemptCounter().current())
        } to true
}
