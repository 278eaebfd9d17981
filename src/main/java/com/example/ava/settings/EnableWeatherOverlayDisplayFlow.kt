/*
 * Maps a PlayerSettings flow to its enableWeatherOverlayDisplay values; each collect starts a new
 * upstream collection, and repeated values pass through unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnableWeatherOverlayDisplayFlow(private val upstream: Flow<PlayerSettings>) : Flow<Boolean?> {
    public override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(EnableWeatherOverlayDisplayCollector(collector))
    }
}
