package com.example.ava.services

import app.alarms.fireDueClockAlerts
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Started with the satellite service: drops clock alerts that came due while it was not running
 * and arms the others, and lets the screensaver, the dream clock, the weather overlay and the
 * quick entities follow their enabled and visible settings.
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
        playerSettingsStore.enableDreamClock.collect { DreamClockWatcher(this@startAmbientOverlays)(it) }
    }
    scope.launch {
        playerSettingsStore.enableDreamClockVisible.collect { applyDreamClockEnabled(it) }
    }
    scope.launch(Dispatchers.Default) {
        QuickEntitySettingsStore(applicationContext.quickEntitySettingsStore).getFlow()
            .map { it.enableQuickEntity && it.enableQuickEntityDisplay }
            .distinctUntilChanged()
            .collect { shown ->
                if (shown) QuickEntityOverlayService.show(this@startAmbientOverlays) else QuickEntityOverlayService.hide(this@startAmbientOverlays)
            }
    }
    scope.launch(Dispatchers.Default) {
        QuickEntitySettingsStore(applicationContext.quickEntitySettingsStore).slots.collect { QuickEntityOverlayService.instance?.reloadSlots() }
    }
    scope.launch {
        playerSettingsStore.enableWeatherOverlay.collect { WeatherOverlayVisibleWatcher(this@startAmbientOverlays)(it) }
    }
    scope.launch {
        playerSettingsStore.enableWeatherOverlayVisible.collect { WeatherOverlayEnabledWatcher(this@startAmbientOverlays)(it) }
    }
}
