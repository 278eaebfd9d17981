/*
 * Maps a PlayerSettings flow to its enableWeatherOverlay values; each collect starts a new
 * upstream collection, passing repeats unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnableWeatherOverlayFlow(private val upstream: Flow<PlayerSettings>) : Flow<Boolean?> {
    public override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(EnableWeatherOverlayCollector(collector))
    }
}
