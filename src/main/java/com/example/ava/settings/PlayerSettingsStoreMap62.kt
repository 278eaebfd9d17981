/*
 * Maps a PlayerSettings flow to screensaverWeatherEntityId strings; each collect call subscribes
 * to the source once via PlayerSettingsStoreMap62Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap62(
    private val source: Flow<PlayerSettings>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PlayerSettingsStoreMap62Collector(collector))
    }
}
