/*
 * Maps a MicrophoneSettings flow to noiseSuppressorEnabled values by collecting the source through
 * a new NoiseSuppressorEnabledCollector on every collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoiseSuppressorEnabledFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NoiseSuppressorEnabledCollector(collector))
    }
}
