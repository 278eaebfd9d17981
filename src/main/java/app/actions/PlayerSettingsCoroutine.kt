package app.actions

import com.example.ava.settings.PlayerSettingsStore

/** Suspend bodies that hand [store] to one of the player settings actions, selected by [kind]. */
internal class PlayerSettingsCoroutine(
    private val store: PlayerSettingsStore,
    private val kind: Int,
) {
    suspend fun run() {
        // Any kind other than 0 to 3 toggles the vinyl cover setting.
        when (kind) {
            0 -> SettingsActions.toggleShowClockInPlayer(store)
            1 -> SettingsActions.toggleShowDreamClockInPlayer(store)
            2 -> SettingsActions.toggleHideMessageBubbleInPlayer(store)
            3 -> SettingsActions.toggleShowWeatherInPlayer(store)
            else -> SettingsActions.toggleShowVinylCoverInPlayer(store)
        }
    }
}
