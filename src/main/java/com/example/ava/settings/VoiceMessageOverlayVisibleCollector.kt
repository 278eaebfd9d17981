package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [PlayerSettings] and emits a [Boolean] derived from
 * [PlayerSettings.enableVoiceMessageOverlayVisible], for use in [VoiceMessageOverlayVisibleFlow].
 */
class VoiceMessageOverlayVisibleCollector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked against T, so a value that is not PlayerSettings throws
        // ClassCastException.
        downstream.emit((value as PlayerSettings).enableVoiceMessageOverlayVisible)
    }
}
