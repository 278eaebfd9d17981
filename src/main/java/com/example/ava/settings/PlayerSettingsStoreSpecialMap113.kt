/*
 * Turns a PlayerSettings flow into a Float flow; each collect call starts a new upstream
 * collection through PlayerSettingsStoreMap113Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap113(
    private val `$this_map`: Flow<com.example.ava.settings.PlayerSettings>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        `$this_map`.collect(PlayerSettingsStoreMap113Collector(collector))
    }
}
