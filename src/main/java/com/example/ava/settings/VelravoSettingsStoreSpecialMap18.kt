/*
 * Turns a flow of VelravoSettings into a Float flow of musicEqLowMidDb, with one emission per
 * upstream value in the same order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap18(private val unsafeTransform: Flow<VelravoSettings>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        unsafeTransform.collect { value: VelravoSettings  ->
            val musicEqLowMidDb = value.musicEqLowMidDb
            // Repeated equal values are passed on unfiltered.
            collector.emit(musicEqLowMidDb)
        }
    }
}
