package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [PlayerSettings] and emits a [Boolean] derived from
 * [PlayerSettings.enableVoiceOverlayIntercom], for use in [VoiceOverlayIntercomFlow].
 */
class VoiceOverlayIntercomCollector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException when the value is not PlayerSettings, because T is not
        // checked.
        downstream.emit((value as PlayerSettings).enableVoiceOverlayIntercom)
    }
}
