package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [PlayerSettings] and emits a [Boolean] derived from
 * [PlayerSettings.enableVoiceOverlayCall], for use in [VoiceOverlayCallFlow].
 */
class VoiceOverlayCallCollector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not PlayerSettings makes the cast throw ClassCastException.
        downstream.emit((value as PlayerSettings).enableVoiceOverlayCall)
    }
}
