/*
 * Runs the dream clock show-or-hide decision on the main dispatcher, suspending the caller until
 * it finishes.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DreamClockWatcher(
    private val service: VoiceSatelliteService
) {
    suspend operator fun invoke(enabled: Boolean) {
        withContext(Dispatchers.Main) {
            DreamClockApply(enabled, service).invoke()
        }
    }
}
