/*
 * Exposes the enableStreamingTtsSubtitles field of each upstream PlayerSettings as a
 * Flow<Boolean>, mapped by PlayerSettingsStoreMap17Collector on every collect.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap17(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call builds its own collector, bound to that call's downstream.
        val safeCollector = PlayerSettingsStoreMap17Collector<PlayerSettings>(collector)
        upstream.collect(safeCollector)
    }
}
