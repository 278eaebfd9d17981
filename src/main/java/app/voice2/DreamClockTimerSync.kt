/*
 * Saves the chosen timer entity id to settings, then asks the running service, if one exists, to
 * resubscribe to that entity.
 */
package app.voice2

import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.PlayerSettingsStore

class DreamClockTimerSync(
    private val settingsStore: PlayerSettingsStore
) {
    suspend fun run(entityId: String) {
        settingsStore.dreamClockTimerEntityId.set(entityId)
        VoiceSatelliteService.getInstance()?.resubscribeDreamClockTimer()
    }
}
