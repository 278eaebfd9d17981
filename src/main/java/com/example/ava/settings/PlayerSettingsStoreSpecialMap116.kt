/*
 * Turns a PlayerSettings flow into a Float flow of whisperResponseVolume. Every collect call
 * creates a new collector wrapper.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap116(
    private val `$this_map`: Flow<com.example.ava.settings.PlayerSettings>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Suspends until the upstream flow completes or fails; errors reach the caller.
        `$this_map`.collect(PlayerSettingsStoreSpecialMap116Collector(collector))
    }
}
