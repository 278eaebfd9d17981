/*
 * Maps every upstream PlayerSettings to its nullable screensaverPixelShiftEnabled flag, with one
 * emission per settings value and repeats and nulls passed through unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap65(
    private val upstream: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(
    collector: FlowCollector<Boolean?>
    ) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap65Collector(collector))
    }
}
