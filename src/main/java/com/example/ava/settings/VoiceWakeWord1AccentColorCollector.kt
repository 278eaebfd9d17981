/*
 * Forwards each received PlayerSettings to the wrapped collector as its non-null
 * voiceWakeWord1AccentColor string, in arrival order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceWakeWord1AccentColorCollector(private val collector: FlowCollector<String>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.voiceWakeWord1AccentColor)
    }
}
