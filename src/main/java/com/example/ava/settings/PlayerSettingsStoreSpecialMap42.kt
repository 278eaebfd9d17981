/*
 * Maps each PlayerSettings from the wrapped flow to its dreamClockFlipShowSeconds, passing nulls
 * through.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap42(
    private val unsafeTransform: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // One Boolean? is emitted for each upstream value, in upstream order.
        unsafeTransform.collect { value ->
            collector.emit(value.dreamClockFlipShowSeconds)
        }
    }
}
