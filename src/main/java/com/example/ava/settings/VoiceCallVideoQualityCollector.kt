/*
 * Forwards each received PlayerSettings to the wrapped collector as its non-null
 * voiceCallVideoQuality string.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceCallVideoQualityCollector(private val collector: FlowCollector<String>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.voiceCallVideoQuality)
    }
}
