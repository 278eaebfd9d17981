/*
 * Casts each upstream value to PlayerSettings and forwards enableWakeSound, null included, to the
 * wrapped Boolean? collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap3Collector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).enableWakeSound)
    }
}
