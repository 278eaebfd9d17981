/*
 * Forwards each received PlayerSettings to the wrapped collector as its non-null voiceCallRingtone
 * string.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceCallRingtoneCollector(private val collector: FlowCollector<String>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.voiceCallRingtone)
    }
}
