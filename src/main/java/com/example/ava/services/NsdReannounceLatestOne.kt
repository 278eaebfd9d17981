package com.example.ava.services

import app.sync.SyncEvent
import app.voice2.SatelliteController
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Follows the latest satellite's [SatelliteController.flow], or emits [SyncEvent.Idle] when there is none. */
internal class NsdReannounceLatestOne {
    suspend operator fun invoke(
        scope: kotlinx.coroutines.flow.FlowCollector<Any?>,
        snapshotArg: Any?,
    ) {
        // A null snapshot falls back to one Idle event; any other type throws ClassCastException.
        val flow = (snapshotArg as SatelliteController?)?.flow ?: flowOf(SyncEvent.Idle)
        scope.emitAll(flow)
    }
}
