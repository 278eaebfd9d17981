/*
 * Casts every upstream value to PlayerSettings and forwards voiceWakeWord2EdgeGlowLevelGain; null
 * or other types make emit throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap111Collector<T>(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).voiceWakeWord2EdgeGlowLevelGain)
    }
}
