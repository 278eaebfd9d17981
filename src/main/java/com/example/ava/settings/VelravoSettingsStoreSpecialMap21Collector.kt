/*
 * Adapts a Float collector to take VelravoSettings, forwarding only musicEqTrebleDb, with one
 * value for each emit call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap21Collector(private val unsafeFlow: FlowCollector<Float>) : FlowCollector<VelravoSettings> {
    override suspend fun emit(value: VelravoSettings) {
        val musicEqTrebleDb = value.musicEqTrebleDb
        unsafeFlow.emit(musicEqTrebleDb)
    }
}
