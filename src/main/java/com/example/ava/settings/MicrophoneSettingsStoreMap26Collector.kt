package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the mic gain in dB from each settings snapshot. */
internal class MicrophoneSettingsStoreMap26Collector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<MicrophoneSettings> {

    override suspend fun emit(value: MicrophoneSettings) {
        // No clamping happens here, so the gain reaches downstream exactly as stored.
        downstream.emit(value.micGainDb)
    }
}
