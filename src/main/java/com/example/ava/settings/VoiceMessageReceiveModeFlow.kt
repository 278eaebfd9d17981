/*
 * Each collect subscribes to the upstream settings flow and emits one voiceMessageReceiveMode
 * string per settings emission, with repeats passed through unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoiceMessageReceiveModeFlow(private val upstream: Flow<PlayerSettings>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VoiceMessageReceiveModeCollector(collector))
    }
}
