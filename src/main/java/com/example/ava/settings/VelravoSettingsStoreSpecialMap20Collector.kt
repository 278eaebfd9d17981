/*
 * Adapts a Float collector to take VelravoSettings, forwarding only musicEqUpperMidDb, with one
 * value for each emit call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap20Collector(private val unsafeFlow: FlowCollector<Float>) : FlowCollector<VelravoSettings> {
    override suspend fun emit(value: VelravoSettings) {
        val musicEqUpperMidDb = value.musicEqUpperMidDb
        unsafeFlow.emit(musicEqUpperMidDb)
    }
}
