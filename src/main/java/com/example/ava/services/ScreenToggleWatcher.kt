/*
 * Saves the screen-off flag first, then applies it on the main dispatcher, so the stored value is
 * written before the service changes.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenToggleWatcher(
    private val service: VoiceSatelliteService
) {
    suspend operator fun invoke(enabled: Boolean) {
        service.playerSettingsStore.enableScreenOff.set(enabled)

        withContext(Dispatchers.Main) {
            ScreenToggleApply(service, enabled).invoke()
        }
    }
}
