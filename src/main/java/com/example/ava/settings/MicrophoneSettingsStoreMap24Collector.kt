package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the manual-wake-verify flag from each settings snapshot. */
internal class MicrophoneSettingsStoreMap24Collector(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<MicrophoneSettings> {

    override suspend fun emit(value: MicrophoneSettings) {
        // Null passes straight through, so callers must handle an unset manual-wake-verify value.
        downstream.emit(value.voicePrintManualWakeVerifyEnabled)
    }
}
