/*
 * Emits all values from a flow combining the satellite's two entity scopes with the voice
 * satellite state, or a single NoSatelliteState when the satellite is null.
 */
package com.example.ava.services

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import state.NoSatelliteState
import app.voice2.FlowCombiner
import app.voice2.SatelliteController

private suspend fun FlowCollector<VoiceState?>.emitSatelliteFlow(satellite: SatelliteController?) {
            emitAll(
                satellite?.let {
                    FlowCombiner(it.entityScope, it.otherEntityScope, voiceSatelliteState())
                } ?: flowOf(NoSatelliteState)
            )
        }
