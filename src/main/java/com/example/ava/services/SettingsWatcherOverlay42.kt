/*
 * Switches to the main dispatcher, then updates the settings overlay with the given flag.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VoiceSatelliteService.`settingsWatcherOverlay42`(
    enabled: Boolean
) = withContext(Dispatchers.Main) {
    this@`settingsWatcherOverlay42`.updateSettingsOverlay(enabled)
}
