/*
 * Maps each PlayerSettings from the wrapped flow to its dreamClockSeason, emitting one String per
 * upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap41(
    private val unsafeTransform: Flow<PlayerSettings>,
) : Flow<String> {
    /**
     * Runs in the collector's coroutine context, with no buffering or dispatcher switch.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        unsafeTransform.collect { value ->
            collector.emit(value.dreamClockSeason)
        }
    }
}
