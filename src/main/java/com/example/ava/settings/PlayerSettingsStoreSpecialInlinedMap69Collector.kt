package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each settings value's smart power-saving AOD mask percentage downstream. */
class PlayerSettingsStoreSpecialInlinedMap69Collector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(
    value: T
    ) {
        // The percentage is forwarded unchanged; no clamping or validation happens here.
        downstream.emit((value as PlayerSettings).smartPowerSavingAodMaskPercent)
    }
}
