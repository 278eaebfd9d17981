// Out of the build (build-excludes.txt): PipelineInfo.syncQuickEntityOverlay and pullHub, moved
// unchanged: they wait on QuickEntityOverlaySync and app.hub's HubClient, HubResponse and
// HubErrorResult, which exist nowhere.
package app.actions

import android.content.Context
import app.hub.HubClient
import app.hub.HubErrorResult
import app.hub.HubResponse
import com.example.ava.settings.QuickEntitySettingsStore
import kotlin.coroutines.cancellation.CancellationException

class PipelineInfoWaiting {
    suspend fun syncQuickEntityOverlay(context: Context, settingsStore: QuickEntitySettingsStore) {
        QuickEntityOverlaySync.sync(settingsStore)
    }

    suspend fun pullHub(client: HubClient): Pair<HubResponse, Boolean> =
        try {
            client.refresh(activate = true)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            // Any failure becomes a HubErrorResult with the current attempt count; the flag is
            // true either way.
            HubErrorResult(throwable, client.attemptCounter().current())
        } to true
}
