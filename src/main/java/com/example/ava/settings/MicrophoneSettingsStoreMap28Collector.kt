package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the recording path from each settings snapshot. */
internal class MicrophoneSettingsStoreMap28Collector(
    private val downstream: FlowCollector<RecordingPath>,
) : FlowCollector<MicrophoneSettings> {

    override suspend fun emit(value: MicrophoneSettings) {
        // Exceptions thrown by the downstream emit propagate up and abort upstream collection.
        downstream.emit(value.recordingPath)
    }
}
