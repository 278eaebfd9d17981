/*
 * Maps a PlayerSettings flow to its mediaOverlayStyle strings; every collect call wraps the
 * downstream collector and collects upstream through it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap29(
    private val upstream: Flow<PlayerSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap29Collector(collector))
    }
}
