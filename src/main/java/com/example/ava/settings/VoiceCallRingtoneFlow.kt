/*
 * Each collect subscribes to the upstream settings flow and emits one voiceCallRingtone string per
 * settings emission, with repeats included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoiceCallRingtoneFlow(private val upstream: Flow<PlayerSettings>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VoiceCallRingtoneCollector(collector))
    }
}
