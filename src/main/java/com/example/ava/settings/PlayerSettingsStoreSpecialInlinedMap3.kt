/*
 * Maps a PlayerSettings flow to the nullable enableWakeSound flag, collecting upstream through a
 * new wrapper for each downstream collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap3(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap3Collector(collector))
    }
}
