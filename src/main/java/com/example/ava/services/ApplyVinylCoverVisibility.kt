/*
 * Expands or collapses the vinyl cover on the main thread according to a visibility flag.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoiceSatelliteService.applyVinylCoverVisibility(visible: Boolean) =
    withContext(Dispatchers.Main) {
        val current = playerSettingsStore.get()
        // If vinyl cover display is off in the settings, the flag is ignored and nothing changes.
        if (current.enableVinylCoverDisplay) {
            if (visible) {
                VinylCoverService.showExpandedFromHa(this@applyVinylCoverVisibility)
            } else {
                VinylCoverService.hideExpandedFromHa(this@applyVinylCoverVisibility)
            }
        }
    }
