/*
 * Adapts a Boolean collector to take VelravoSettings, forwarding only musicEqAdaptive, with one
 * value for each emit call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap22Collector(private val unsafeFlow: FlowCollector<Boolean>) : FlowCollector<VelravoSettings> {
    override suspend fun emit(value: VelravoSettings) {
        val musicEqAdaptive = value.musicEqAdaptive
        unsafeFlow.emit(musicEqAdaptive)
    }
}
