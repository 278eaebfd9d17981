/*
 * Maps each PlayerSettings from the wrapped flow to its dreamClockFlip12Hour, passing nulls
 * through.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap43(
    private val unsafeTransform: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call restarts the upstream flow, so every collector sees the full sequence.
        unsafeTransform.collect { value ->
            collector.emit(value.dreamClockFlip12Hour)
        }
    }
}
