package app.bridge2

import android.content.Context
import androidx.datastore.core.DataStore
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.browserSettingsDataStore
import com.example.ava.settings.experimentalSettingsStore
import com.example.ava.settings.microphoneSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import com.example.ava.settings.sidebarSettingsStore
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * The host side of the sidebar settings mirror: builds the snapshot that the browser host's
 * content provider serves, and writes a pulled snapshot into this process's settings stores.
 */
object ActiveStream {
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    suspend fun snapshot(context: Context): HostSidebarSettingsSnapshot {
        val app = context.applicationContext
        return HostSidebarSettingsSnapshot(
            sidebar = app.sidebarSettingsStore.data.first(),
            player = app.playerSettingsStore.data.first(),
            browser = app.browserSettingsDataStore.data.first(),
            quickEntity = app.quickEntitySettingsStore.data.first(),
            experimental = app.experimentalSettingsStore.data.first(),
            microphone = app.microphoneSettingsStore.data.first(),
            satelliteStarted = VoiceSatelliteService.instance?._voiceSatellite?.value != null,
            darkMode = DarkModeManager.getInstance(app).isDarkMode,
        )
    }

    /** Replaces each settings group of this process with the snapshot's section. */
    suspend fun applySettings(context: Context, state: HostSidebarSettingsSnapshot) {
        val app = context.applicationContext
        replace(app.sidebarSettingsStore, SettingsCollector(state, null, 0))
        replace(app.playerSettingsStore, SettingsCollector(state, null, 1))
        replace(app.browserSettingsDataStore, SettingsCollector(state, null, 2))
        replace(app.quickEntitySettingsStore, SettingsCollector(state, null, 3))
        replace(app.experimentalSettingsStore, SettingsCollector(state, null, 4))
        replace(app.microphoneSettingsStore, SettingsCollector(state, null, 5))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> replace(store: DataStore<T>, section: SettingsCollector) {
        store.updateData(section as suspend (T) -> T)
    }
}
