package com.example.ava.services

import app.platform.PlatformCompat.fireDueClockAlerts
import app.ava.work.Connected
import app.ava.work.HaManager
import app.connection.ConnectionType
import app.schema.EntityOptionsCollector
import app.sensor.widget.DawnWidgetHelper
import com.example.ava.settings.ScreensaverSettingsStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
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
    followHaEntityStates()
}

/**
 * While the HA client is connected, follows the Home Assistant entities that the settings and the
 * widgets name (weather, dream clock timer, quick entities, status and dawn slots, sensor widgets)
 * and hands each change to the running satellite; a change of that set, or a resubscription that
 * the service asks for, subscribes again.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private fun VoiceSatelliteService.followHaEntityStates() {
    val screensaverStore = ScreensaverSettingsStore(applicationContext)
    val entitySetChanges = merge(
        playerSettingsStore.getFlow(),
        QuickEntitySettingsStore(applicationContext.quickEntitySettingsStore).getFlow(),
        screensaverStore.getFlow(),
        DawnWidgetHelper.widgetChanges,
        haResubscribe,
    )
    scope.launch {
        HaManager.emptyBackfillFlow.filterIsInstance<HaManager>()
            .flatMapLatest { manager -> manager.connectionState.map { if (it is Connected) manager else null }.distinctUntilChanged() }
            .collectLatest { manager ->
                if (manager == null) return@collectLatest
                coroutineScope {
                    // The sensor widgets get their entities' states and samples now and when a widget changes.
                    launch { DawnWidgetHelper.widgetChanges.collect { DawnWidgetHelper.load(applicationContext) } }
                    val satellite = _voiceSatellite.filterNotNull().first()
                    entitySetChanges.map {
                        val player = playerSettingsStore.get()
                        val screensaver = screensaverStore.get()
                        satellite.dreamTimerEntityId = player.dreamClockTimerEntityId
                        satellite.statusEntityIds = if (player.enableScreensaver && player.enableScreensaverStatusSlots) {
                            player.screensaverStatusSlots.map { it.entityId }.filter { it.isNotBlank() }.toSet()
                        } else {
                            emptySet()
                        }
                        satellite.dawnEntityIds = if (screensaver.dawnWallpaperEnabled && screensaver.enableDawnEntitySlots) {
                            screensaver.dawnEntitySlots.map { it.entityId }.filter { it.isNotBlank() }.toSet()
                        } else {
                            emptySet()
                        }
                        EntityOptionsCollector.collectOptions(this@followHaEntityStates).mapTo(LinkedHashSet()) { it.entityId } to haResubscribe.value
                    }.distinctUntilChanged().collectLatest { (ids, _) ->
                        @Suppress("UNCHECKED_CAST")
                        val changes = manager.subscribeLiveState(ids) as? Flow<Triple<String, String, String>> ?: return@collectLatest
                        changes.collect { (entityId, attribute, value) ->
                            VoiceSatelliteService.applyHaEntityState(ConnectionType.WEBSOCKET, entityId, attribute, value)
                        }
                    }
                }
            }
    }
}
