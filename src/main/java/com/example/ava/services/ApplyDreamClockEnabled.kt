/*
 * Shows or hides the dream clock on the main thread, using a stored setting and a caller flag.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoiceSatelliteService.applyDreamClockEnabled(enabled: Boolean) =
    withContext(Dispatchers.Main) {
        val current = playerSettingsStore.get()
        // Both must be true; if either is false, the clock is hidden.
        if (current.enableDreamClock && enabled) {
            DreamClockService.show(this@applyDreamClockEnabled)
        } else {
            DreamClockService.hide(this@applyDreamClockEnabled)
        }
    }
