package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each settings value's smart power-saving AOD flag downstream. */
class PlayerSettingsStoreSpecialInlinedMap67Collector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(
    value: T
    ) {
        // One flag is emitted per settings value, in upstream order, with no buffering.
        downstream.emit((value as PlayerSettings).smartPowerSavingAodEnabled)
    }
}
