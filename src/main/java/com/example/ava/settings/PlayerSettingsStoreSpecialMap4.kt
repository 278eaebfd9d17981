/*
 * Maps each PlayerSettings from the wrapped flow to its enableScreenOff value, so a null field is
 * emitted as null.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dedicated flow adapters for [PlayerSettingsStore].
 */
internal class PlayerSettingsStoreSpecialMap4(
    private val unsafeTransform: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Exceptions from upstream or from the downstream collector propagate out of this collect.
        unsafeTransform.collect { value ->
            collector.emit(value.enableScreenOff)
        }
    }
}
