/*
 * Turns a PlayerSettings flow into a Float flow of eqMiniFabNormX values, using
 * PlayerSettingsStoreSpecialInlinedMap34Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap34(
    private val upstream: Flow<PlayerSettings>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each call collects upstream again with a fresh wrapper, so separate collectors share no
        // state.
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap34Collector(collector))
    }
}
