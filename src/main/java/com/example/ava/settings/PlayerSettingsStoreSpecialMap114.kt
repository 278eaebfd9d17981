/*
 * Turns a PlayerSettings flow into a nullable Boolean flow of the enableWhisperResponse setting.
 * Upstream collection starts only when collect is called.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap114(
    private val `$this_map`: Flow<com.example.ava.settings.PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // The wrapper forwards each upstream value to the caller's collector.
        `$this_map`.collect(PlayerSettingsStoreSpecialMap114Collector(collector))
    }
}
