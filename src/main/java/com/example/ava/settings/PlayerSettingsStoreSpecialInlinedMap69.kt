/*
 * Emits smartPowerSavingAodMaskPercent from each upstream PlayerSettings as an Int, with no range
 * check, so values arrive exactly as the settings hold them.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap69(
    private val upstream: Flow<PlayerSettings>
) : Flow<Int> {
    override suspend fun collect(
    collector: FlowCollector<Int>
    ) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap69Collector(collector))
    }
}
