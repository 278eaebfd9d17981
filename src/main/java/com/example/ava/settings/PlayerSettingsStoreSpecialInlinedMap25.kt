/*
 * Turns a PlayerSettings flow into a Float flow: every collect call wraps the downstream collector
 * in PlayerSettingsStoreSpecialInlinedMap25Collector and collects upstream anew.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap25(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap25Collector(collector))
    }
}
