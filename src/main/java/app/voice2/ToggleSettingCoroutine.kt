/*
 * Writes a boolean into one of five player visibility settings, chosen by id.
 */
package app.voice2

import com.example.ava.settings.PlayerSettingsStore

internal class ToggleSettingCoroutine(
    private val store: PlayerSettingsStore,
    private val id: Int
) {
    public suspend operator fun invoke(enabled: Boolean) {
        // Ids 0 to 3 select screensaver, voice message overlay, weather overlay and vinyl cover;
        // any other id sets the dream clock flag.
        when (id) {
            0 -> store.enableScreensaverVisible.set(enabled)
            1 -> store.enableVoiceMessageOverlayVisible.set(enabled)
            2 -> store.enableWeatherOverlayVisible.set(enabled)
            3 -> store.enableVinylCoverVisible.set(enabled)
            else -> store.enableDreamClockVisible.set(enabled)
        }
    }
}
