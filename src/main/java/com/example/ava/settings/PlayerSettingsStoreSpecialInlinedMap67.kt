/*
 * Projects upstream PlayerSettings onto the smartPowerSavingAodEnabled flag, running in the
 * collecting coroutine and suspending whenever the downstream collector suspends.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap67(
    private val upstream: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(
    collector: FlowCollector<Boolean?>
    ) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap67Collector(collector))
    }
}
