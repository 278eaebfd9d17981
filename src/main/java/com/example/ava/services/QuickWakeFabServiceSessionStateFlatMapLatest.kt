/*
 * Chooses which satellite-state flow to follow from an active flag. When the flag is off, or no
 * service instance exists, it emits Disconnected once; otherwise it forwards the service's state
 * flow.
 */
package com.example.ava.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.voice2.Disconnected
import app.voice2.SatelliteState

class QuickWakeFabServiceSessionStateFlatMapLatest {
    suspend operator fun invoke(collector: FlowCollector<SatelliteState>, value: Any?) {
        val active = value as Boolean
        val flow: Flow<SatelliteState> = if (!active) flowOf(Disconnected) else {
            VoiceSatelliteService.instance?.voiceSatelliteState ?: flowOf(Disconnected)
        }
        collector.emitAll(flow)
    }
}
