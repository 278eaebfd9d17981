/*
 * Emits each upstream PlayerSettings' smartPowerSavingAodTimeoutSeconds as a non-null Int, without
 * filtering, clamping or dropping repeated values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap68(
    private val upstream: Flow<PlayerSettings>
) : Flow<Int> {
    override suspend fun collect(
    collector: FlowCollector<Int>
    ) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap68Collector(collector))
    }
}
