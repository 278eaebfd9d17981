/*
 * Applies the weather overlay visibility decision on the main dispatcher, suspending until show or
 * hide completes.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherOverlayVisibleWatcher(
    private val service: VoiceSatelliteService
) {
    suspend operator fun invoke(enabled: Boolean) {
        withContext(Dispatchers.Main) {
            WeatherOverlayVisibleApply(enabled, service).invoke()
        }
    }
}
