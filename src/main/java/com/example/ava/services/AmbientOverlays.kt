package com.example.ava.services

import app.alarms.fireDueClockAlerts
import kotlinx.coroutines.launch

/**
 * Started with the satellite service: drops clock alerts that came due while it was not running
 * and arms the others, and lets the screensaver and the weather overlay follow their enabled and
 * visible settings.
 */
fun VoiceSatelliteService.startAmbientOverlays() {
    fireDueClockAlerts(this)
    scope.launch {
        playerSettingsStore.enableScreensaverVisible.collect { applyScreensaverEnabled(it) }
    }
    scope.launch {
        playerSettingsStore.enableScreensaver.collect { applyScreensaverEnabled(playerSettingsStore.get().enableScreensaverVisible) }
    }
    scope.launch {
        playerSettingsStore.enableWeatherOverlay.collect { WeatherOverlayVisibleWatcher(this@startAmbientOverlays)(it) }
    }
    scope.launch {
        playerSettingsStore.enableWeatherOverlayVisible.collect { WeatherOverlayEnabledWatcher(this@startAmbientOverlays)(it) }
    }
}
