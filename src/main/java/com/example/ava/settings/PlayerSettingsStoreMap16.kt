/*
 * Exposes the enableFloatingWindow field of each upstream PlayerSettings as a Flow<Boolean>,
 * mapped by PlayerSettingsStoreMap16Collector on every collect.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap16(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call builds its own collector, bound to that call's downstream.
        val safeCollector = PlayerSettingsStoreMap16Collector<PlayerSettings>(collector)
        upstream.collect(safeCollector)
    }
}
