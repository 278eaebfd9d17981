package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the audio profile id from each settings snapshot. */
internal class MicrophoneSettingsStoreMap27Collector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<MicrophoneSettings> {

    override suspend fun emit(value: MicrophoneSettings) {
        // The id is forwarded verbatim, with no validation or normalization.
        downstream.emit(value.audioProfileId)
    }
}
