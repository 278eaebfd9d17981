/*
 * Forwards each received PlayerSettings to the wrapped collector as its non-null
 * voiceMessageReceiveMode string, in arrival order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceMessageReceiveModeCollector(private val collector: FlowCollector<String>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.voiceMessageReceiveMode)
    }
}
