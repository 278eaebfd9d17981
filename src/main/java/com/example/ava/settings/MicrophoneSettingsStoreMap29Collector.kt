package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the stop-word sensitivity from each settings snapshot. */
internal class MicrophoneSettingsStoreMap29Collector(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<MicrophoneSettings> {

    override suspend fun emit(value: MicrophoneSettings) {
        // Sensitivity is forwarded unchanged, and no range is enforced at this step.
        downstream.emit(value.stopWordSensitivity)
    }
}
