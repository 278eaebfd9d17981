/*
 * Maps each PlayerSettings from the wrapped flow to its dreamTempFormat, emitting one String per
 * upstream value, in the same order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dedicated flow adapters for [PlayerSettingsStore].
 */
internal class PlayerSettingsStoreSpecialMap38(
    private val unsafeTransform: Flow<PlayerSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call restarts the upstream flow, and nothing is cached between collections.
        unsafeTransform.collect { value ->
            collector.emit(value.dreamTempFormat)
        }
    }
}
