/*
 * Applies a screensaver visibility flag on the main thread, then restarts the voice satellite in
 * both branches.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoiceSatelliteService.applyScreensaverVisibility(enabled: Boolean) =
    withContext(Dispatchers.Main) {
        // Disabling stops any running screensaver and stores the visible setting as false.
        if (!enabled) {
            if (ScreensaverService.isRunning()) {
                ScreensaverService.stop(this@applyScreensaverVisibility)
            }
            playerSettingsStore.enableScreensaverVisible.set(false)
            restartVoiceSatellite()
        } else {
            val current = playerSettingsStore.get()
            // When enabled, the stored setting, not the flag, decides between show and hide.
            if (current.enableScreensaverVisible) {
                ScreensaverService.show(this@applyScreensaverVisibility)
            } else {
                ScreensaverService.hide(this@applyScreensaverVisibility)
            }
            restartVoiceSatellite()
        }
    }
