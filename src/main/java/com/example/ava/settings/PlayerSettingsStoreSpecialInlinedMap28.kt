/*
 * Maps a PlayerSettings flow to haMusicEqAdaptive; null values pass through unchanged because both
 * this flow and its collector use Boolean?.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap28(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap28Collector(collector))
    }
}
