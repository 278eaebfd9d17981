package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the voice print user names from each settings snapshot. */
internal class MicrophoneSettingsStoreMap25Collector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<MicrophoneSettings> {

    override suspend fun emit(value: MicrophoneSettings) {
        // An empty list passes through unchanged, and nothing is filtered here.
        downstream.emit(value.voicePrintUserNames)
    }
}
