/*
 * Maps each PlayerSettings from the wrapped flow to its dreamClockFace, emitting one String per
 * upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap39(
    private val unsafeTransform: Flow<PlayerSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream stays suspended until the downstream collector returns from emit.
        unsafeTransform.collect { value ->
            collector.emit(value.dreamClockFace)
        }
    }
}
