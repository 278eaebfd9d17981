/*
 * Maps a PlayerSettings flow to its haMusicEqTrebleDb values; each collect call starts a fresh
 * upstream collection through a new wrapping collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap27(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap27Collector(collector))
    }
}
