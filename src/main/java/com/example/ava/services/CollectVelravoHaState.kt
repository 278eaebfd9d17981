/*
 * Forwards a satellite controller's flow into the current collector.
 */
package com.example.ava.services

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import sync.EmptyFlowBlock
import app.voice2.SatelliteController

internal suspend fun FlowCollector<Any?>.collectVelravoHaState(satellite: SatelliteController?) {
    // A null satellite emits only the single EmptyFlowBlock value.
    emitAll(satellite?.flow ?: flowOf(EmptyFlowBlock))
}
