/*
 * Maps a PlayerSettings flow to wakeSound2 strings; each collect call subscribes to the source
 * once, wrapping the collector in PlayerSettingsStoreMap6Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap6(
    private val source: Flow<PlayerSettings>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PlayerSettingsStoreMap6Collector(collector))
    }
}
