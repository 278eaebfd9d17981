/*
 * Forwards enableEqMiniPlayer to a non-null Boolean collector; emit suspends until downstream
 * returns, so a slow consumer also holds the upstream back.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap31Collector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Cast throws ClassCastException for non-PlayerSettings values.
        downstream.emit((value as PlayerSettings).enableEqMiniPlayer)
    }
}
