/*
 * Turns a PlayerSettings flow into a nullable Boolean flow of enableAmbientAutoGain. Nothing runs
 * until collect is called.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap117(
    private val `$this_map`: Flow<com.example.ava.settings.PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // A separate wrapper is made for each collection, so no state is shared between
        // collections.
        `$this_map`.collect(PlayerSettingsStoreSpecialMap117Collector(collector))
    }
}
