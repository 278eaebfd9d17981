package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each settings value's screensaver pixel-shift flag downstream. */
class PlayerSettingsStoreSpecialInlinedMap65Collector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(
    value: T
    ) {
        // emit suspends until downstream finishes, so a slow consumer pauses the upstream.
        downstream.emit((value as PlayerSettings).screensaverPixelShiftEnabled)
    }
}
