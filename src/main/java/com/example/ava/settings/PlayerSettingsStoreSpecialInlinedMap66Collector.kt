package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each settings value's screensaver dark-off flag downstream. */
class PlayerSettingsStoreSpecialInlinedMap66Collector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(
    value: T
    ) {
        // T is unchecked, so a non-PlayerSettings value fails here at runtime, not at compile
        // time.
        downstream.emit((value as PlayerSettings).screensaverDarkOffEnabled)
    }
}
