package app.actions

import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.enableBrowserVisible

/**
 * The setting changes that the home sidebar's overlay rows launch: each flips the visible flag of
 * one overlay, and the overlay's service follows the flag.
 */
internal object SettingsActions {
    suspend fun updateBrowserSettings(store: BrowserSettingsStore) =
        store.enableBrowserVisible(!store.get().enableBrowserVisible)

    suspend fun toggleShowClockInPlayer(store: PlayerSettingsStore) =
        store.enableScreensaverVisible.set(!store.get().enableScreensaverVisible)

    suspend fun toggleShowDreamClockInPlayer(store: PlayerSettingsStore) =
        store.enableDreamClockVisible.set(!store.get().enableDreamClockVisible)

    suspend fun toggleHideMessageBubbleInPlayer(store: PlayerSettingsStore) =
        store.enableVoiceMessageOverlayVisible.set(!store.get().enableVoiceMessageOverlayVisible)

    suspend fun toggleShowWeatherInPlayer(store: PlayerSettingsStore) =
        store.enableWeatherOverlayVisible.set(!store.get().enableWeatherOverlayVisible)

    suspend fun toggleShowVinylCoverInPlayer(store: PlayerSettingsStore) =
        store.enableVinylCoverVisible.set(!store.get().enableVinylCoverVisible)
}
