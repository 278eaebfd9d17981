/*
 * Turns a Flow of PlayerSettings into a Flow<Boolean>; each collect call starts a new upstream
 * collection whose values go through a wrapping collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap12(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val safeCollector = PlayerSettingsStoreSpecialMap12Collector<PlayerSettings>(collector)
        // Suspends until upstream completes, and any upstream exception reaches the caller.
        upstream.collect(safeCollector)
    }
}
