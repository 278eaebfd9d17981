package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Named `Flow<String>` emitting the wake word of each upstream
 * [MicrophoneSettings], equivalent to `.map { it.wakeWord }`.
 */
class WakeWordFlow(
    private val upstream: Flow<MicrophoneSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects upstream anew through its own collector, so collectors share
        // no state.
        upstream.collect(WakeWordFlowCollector(collector))
    }
}
