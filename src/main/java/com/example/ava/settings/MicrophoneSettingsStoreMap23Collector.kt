package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the manual-user-1 sample count from each settings snapshot. */
internal class MicrophoneSettingsStoreMap23Collector(
    private val downstream: FlowCollector<Int>,
) : FlowCollector<MicrophoneSettings> {

    override suspend fun emit(value: MicrophoneSettings) {
        // Emits for every upstream snapshot, even when the sample count is unchanged.
        downstream.emit(value.voicePrintManualUser1Samples)
    }
}
