/*
 * Adapts a flow of PlayerSettings into a flow of strings by collecting upstream through a
 * PlayerSettingsStoreMap63Collector that wraps the downstream collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap63(
    private val upstream: Flow<PlayerSettings>
) : Flow<String> {
    override suspend fun collect(
    collector: FlowCollector<String>
    ) {
        upstream.collect(PlayerSettingsStoreMap63Collector(collector))
    }
}
