/*
 * Maps a PlayerSettings flow to its haMusicEqUpperMidDb values by wrapping each downstream
 * collector and then collecting upstream through that wrapper.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap26(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap26Collector(collector))
    }
}
