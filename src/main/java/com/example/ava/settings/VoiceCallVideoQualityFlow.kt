/*
 * Each collect subscribes to the upstream settings flow and emits one voiceCallVideoQuality string
 * per settings emission, with repeats included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoiceCallVideoQualityFlow(private val upstream: Flow<PlayerSettings>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VoiceCallVideoQualityCollector(collector))
    }
}
