/*
 * Turns a PlayerSettings flow into a nullable Boolean flow that carries each settings value's
 * enableVinylCoverDisplay field, using PlayerSettingsStoreSpecialInlinedMap32Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap32(
    private val upstream: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each call collects upstream again with a fresh wrapper, so separate collectors share no
        // state.
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap32Collector(collector))
    }
}
