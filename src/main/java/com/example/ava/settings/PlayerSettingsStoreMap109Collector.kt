/*
 * Casts every upstream value to PlayerSettings and forwards voiceEdgeGlowLevelGain; null or other
 * types make emit throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap109Collector<T>(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).voiceEdgeGlowLevelGain)
    }
}
