package app.voice2

import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.SettingState

/**
 * Stores the new value, then lets the running service resubscribe its screensaver status slots.
 */
suspend fun screensaverSlotResubscriber(value: String, settings: SettingState<String>) {
    // Stored first, so the value persists even when no service instance is running.
    settings.set(value)
    VoiceSatelliteService.instance?.resubscribeScreensaverStatusSlots()
}
