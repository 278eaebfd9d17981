/*
 * Turns a flow of VelravoSettings into a Float flow of musicEqTrebleDb, with one emission per
 * upstream value in the same order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap21(private val unsafeTransform: Flow<VelravoSettings>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect call runs its own collection of unsafeTransform.
        unsafeTransform.collect { value: VelravoSettings  ->
            val musicEqTrebleDb = value.musicEqTrebleDb
            collector.emit(musicEqTrebleDb)
        }
    }
}
