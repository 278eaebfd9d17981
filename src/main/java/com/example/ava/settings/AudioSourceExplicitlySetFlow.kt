package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Named `Flow` of the `audioSourceExplicitlySet` flag of each upstream [MicrophoneSettings]. */
class AudioSourceExplicitlySetFlow(
    private val upstream: Flow<MicrophoneSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call runs a separate upstream collection, each with its own collector.
        upstream.collect(AudioSourceExplicitlySetCollector(collector))
    }
}
