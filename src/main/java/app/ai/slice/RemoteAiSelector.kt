package app.ai.slice

import android.content.Context
import com.example.ava.settings.RemoteAiProfile
import com.example.ava.settings.RemoteAiSettings
import com.example.ava.settings.RemoteAiSettingsStore
import com.example.ava.settings.remoteAiSettingsStore

/** Picks the remote AI profiles a turn goes to. */
class RemoteAiSelector {
    /** The profile a turn goes to first, or null when none is ready. */
    suspend fun selectRemoteAi(context: Context): RemoteAiProfile? =
        candidates(RemoteAiSettingsStore(context.applicationContext.remoteAiSettingsStore).get()).firstOrNull()

    /** The selected ready profile (else the first ready one), then with fallbacks on the other ready ones. */
    fun candidates(settings: RemoteAiSettings): List<RemoteAiProfile> {
        val ready = settings.profiles.filter { it.ready() }
        val selected = ready.firstOrNull { it.id == settings.selectedId } ?: ready.firstOrNull() ?: return emptyList()
        return if (settings.fallbackEnabled) listOf(selected) + ready.filter { it !== selected } else listOf(selected)
    }
}
