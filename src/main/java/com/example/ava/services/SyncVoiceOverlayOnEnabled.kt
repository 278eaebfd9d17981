/*
 * Resyncs the voice message services, then on the main thread hides the overlay when disabled.
 * When enabled, it shows the overlay if the visible setting is on, or else calls ensureEnabled
 * with false.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VoiceSatelliteService.syncVoiceOverlayOnEnabled(enabled: Boolean) {
    syncVoiceMessageServices()
    withContext(Dispatchers.Main) {
        if (!enabled) {
            VoiceMessageOverlayService.hide(this@syncVoiceOverlayOnEnabled)
        } else {
            val playerSettings = playerSettingsStore.get()
            if (playerSettings.enableVoiceMessageOverlayVisible) {
                VoiceMessageOverlayService.show(this@syncVoiceOverlayOnEnabled)
            } else {
                VoiceMessageOverlayService.ensureEnabled(this@syncVoiceOverlayOnEnabled, false)
            }
        }
    }
}
