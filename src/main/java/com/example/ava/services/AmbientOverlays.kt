package com.example.ava.services

import app.alarms.fireDueClockAlerts
import kotlinx.coroutines.launch

/**
 * Started with the satellite service: drops clock alerts that came due while it was not running
 * and arms the others, and lets the weather overlay follow its enabled and visible settings.
 */
fun VoiceSatelliteService.startAmbientOverlays() {
    fireDueClockAlerts(this)
    scope.launch {
        playerSettingsStore.enableWeatherOverlay.collect { WeatherOverlayVisibleWatcher(this@startAmbientOverlays)(it) }
    }
    scope.launch {
        playerSettingsStore.enableWeatherOverlayVisible.collect { WeatherOverlayEnabledWatcher(this@startAmbientOverlays)(it) }
    }
}
