/*
 * Waits for the satellite controller to be ready, then schedules HA rediscovery for settings.
 */
package com.example.ava.services

import app.voice2.SatelliteController

internal suspend fun VoiceSatelliteService.notifyUpstreamWhileAlreadyRunning(sat: SatelliteController) {
    sat.awaitReady()
    scheduleHaRediscovery(SatelliteRestartReason.SETTINGS)
}
