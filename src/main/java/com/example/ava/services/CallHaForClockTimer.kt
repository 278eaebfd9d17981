/*
 * Reads the player settings once and forwards the named service call and its extras to the running
 * voice satellite, targeting the configured timer entity.
 */
package com.example.ava.services

import com.example.ava.settings.playerSettingsStore
import kotlinx.coroutines.flow.first

internal suspend fun callHaForClockTimer(
    service: DreamClockService,
    serviceName: String,
    extra: Map<String, Any?>,
) {
    val settings = service.playerSettingsStore.data.first()
    val timerId = settings.dreamClockTimerEntityId.trim()
    // A blank id or one outside the timer domain ends the call quietly, and a missing satellite
    // instance also skips it.
    if (!timerId.startsWith("timer.")) {
        return
    }
    VoiceSatelliteService.getInstance()?.callHaService(serviceName, timerId, extra)
}
