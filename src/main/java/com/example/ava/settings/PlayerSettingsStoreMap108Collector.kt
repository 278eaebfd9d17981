/*
 * Casts every upstream value to PlayerSettings and forwards its enableVoiceEdgeGlow; null or other
 * types make emit throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap108Collector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).enableVoiceEdgeGlow)
    }
}
