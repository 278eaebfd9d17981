/*
 * Turns a PlayerSettings flow into a nullable Boolean flow of enableWhisperResponseAdaptive. Each
 * collect call starts its own upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap115(
    private val `$this_map`: Flow<com.example.ava.settings.PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Downstream emission follows the upstream order, one value out for each value in.
        `$this_map`.collect(PlayerSettingsStoreSpecialMap115Collector(collector))
    }
}
