package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each settings value's 12-hour screensaver flag downstream. */
class PlayerSettingsStoreSpecialInlinedMap64Collector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(
    value: T
    ) {
        // The cast throws ClassCastException if upstream emits anything other than PlayerSettings.
        downstream.emit((value as PlayerSettings).screensaver12HourEnabled)
    }
}
