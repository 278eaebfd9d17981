/*
 * Maps a PlayerSettings flow to enableScreensaverWeather values typed Boolean?; each collect call
 * subscribes to the source through PlayerSettingsStoreMap61Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap61(
    private val source: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(PlayerSettingsStoreMap61Collector(collector))
    }
}
