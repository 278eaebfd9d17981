/*
 * Turns a flow of VelravoSettings into a Float flow of musicEqMidDb, with one emission per
 * upstream value in the same order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap19(private val unsafeTransform: Flow<VelravoSettings>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collect call runs its own collection of unsafeTransform.
        unsafeTransform.collect { value: VelravoSettings  ->
            val musicEqMidDb = value.musicEqMidDb
            collector.emit(musicEqMidDb)
        }
    }
}
