/*
 * Runs the weather overlay enable decision on the main dispatcher, building a new apply object for
 * each call.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherOverlayEnabledWatcher(
    private val service: VoiceSatelliteService
) {

    suspend operator fun invoke(
        enabled: Boolean
    ) {
        withContext(Dispatchers.Main) {
            WeatherOverlayEnabledApply(service, enabled).invoke()
        }
    }
}
