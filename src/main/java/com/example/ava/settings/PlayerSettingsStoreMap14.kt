/*
 * Exposes the enableExitKeywordStop field of each upstream PlayerSettings as a Flow<Boolean>,
 * mapped by PlayerSettingsStoreMap14Collector on every collect.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap14(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call builds its own collector, bound to that call's downstream.
        val safeCollector = PlayerSettingsStoreMap14Collector<PlayerSettings>(collector)
        upstream.collect(safeCollector)
    }
}
