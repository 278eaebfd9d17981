/*
 * Casts each received value to PlayerSettings and passes its enableVoiceMessageOverlayDisplay flag
 * to the downstream collector in arrival order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class EnableVoiceMessageOverlayDisplayFlow95Collector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).enableVoiceMessageOverlayDisplay)
    }
}
