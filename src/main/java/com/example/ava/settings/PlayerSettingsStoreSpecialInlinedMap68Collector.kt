package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each settings value's smart power-saving AOD timeout downstream. */
class PlayerSettingsStoreSpecialInlinedMap68Collector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(
    value: T
    ) {
        // The timeout is passed on as-is in seconds; no range check or conversion happens here.
        downstream.emit((value as PlayerSettings).smartPowerSavingAodTimeoutSeconds)
    }
}
