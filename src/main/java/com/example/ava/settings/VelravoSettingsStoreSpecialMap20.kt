/*
 * Turns a flow of VelravoSettings into a Float flow of musicEqUpperMidDb, with one emission per
 * upstream value in the same order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap20(private val unsafeTransform: Flow<VelravoSettings>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        unsafeTransform.collect { value: VelravoSettings  ->
            val musicEqUpperMidDb = value.musicEqUpperMidDb
            // The upstream waits here until the downstream emit returns.
            collector.emit(musicEqUpperMidDb)
        }
    }
}
