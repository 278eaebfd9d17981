/*
 * Maps each PlayerSettings from the wrapped flow to its dreamClockFlipStyle, emitting one String
 * per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap40(
    private val unsafeTransform: Flow<PlayerSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // There is no filtering or deduplication, so equal consecutive values are emitted again.
        unsafeTransform.collect { value ->
            collector.emit(value.dreamClockFlipStyle)
        }
    }
}
