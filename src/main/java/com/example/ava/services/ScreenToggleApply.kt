/*
 * Passes the given flag straight to the service's screen toggle.
 */
package com.example.ava.services

class ScreenToggleApply(
    private val service: VoiceSatelliteService,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        service.applyScreenToggle(enabled)
    }
}
