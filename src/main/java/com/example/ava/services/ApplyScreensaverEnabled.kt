/*
 * Shows or hides the screensaver on the main thread, using a stored setting and a caller flag.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoiceSatelliteService.applyScreensaverEnabled(enabled: Boolean) =
    withContext(Dispatchers.Main) {
        val current = playerSettingsStore.get()
        // Both must be true; if either is false, the screensaver is hidden.
        if (current.enableScreensaver && enabled) {
            ScreensaverService.show(this@applyScreensaverEnabled)
        } else {
            ScreensaverService.hide(this@applyScreensaverEnabled)
        }
    }
