package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [PlayerSettings] and emits a [String] derived from
 * [PlayerSettings.voiceMessageDisplayName], for use in [VoiceMessageDisplayNameFlow].
 */
class VoiceMessageDisplayNameCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value must be PlayerSettings at runtime, or the cast throws.
        downstream.emit((value as PlayerSettings).voiceMessageDisplayName)
    }
}
