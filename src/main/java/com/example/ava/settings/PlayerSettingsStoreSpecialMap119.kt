/*
 * Turns a PlayerSettings flow into a nullable Boolean flow of preserveTtsHttps. Collection starts
 * lazily, once for each collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap119(
    private val `$this_map`: Flow<com.example.ava.settings.PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each upstream emission is forwarded through the wrapper before the next value is
        // requested.
        `$this_map`.collect(PlayerSettingsStoreSpecialMap119Collector(collector))
    }
}
