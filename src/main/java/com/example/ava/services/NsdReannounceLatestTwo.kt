/*
 * Picks the flow to forward from one untyped sync event, so null and every event other than
 * NetworkChanged forward nothing.
 */
package com.example.ava.services

import app.sync.SyncEvent
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/** Follows [VoiceSatelliteService.nsdReannounceTicks] while the latest event is [SyncEvent.NetworkChanged]; otherwise emits nothing. */
internal class NsdReannounceLatestTwo(
    private val service: VoiceSatelliteService,
) {
    suspend operator fun invoke(
        scope: kotlinx.coroutines.flow.FlowCollector<Any?>,
        eventArg: Any?,
    ) {
        val flow =
            when (eventArg) {
                is SyncEvent.NetworkChanged -> service.nsdReannounceTicks()
                else -> emptyFlow()
            }
        // Suspends until the selected flow completes, so a ticks flow that never ends keeps this
        // call running.
        scope.emitAll(flow)
    }
}
