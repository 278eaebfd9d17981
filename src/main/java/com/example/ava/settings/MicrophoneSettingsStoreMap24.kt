/*
 * Turns a flow of MicrophoneSettings into a flow of voicePrintManualWakeVerifyEnabled values,
 * nulls included, via MicrophoneSettingsStoreMap24Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collector chain for the MicrophoneSettingsStore.voicePrintManualWakeVerifyEnabled flow. */
internal class MicrophoneSettingsStoreMap24(
    private val upstream: Flow<MicrophoneSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each upstream snapshot yields exactly one downstream emission.
        upstream.collect(MicrophoneSettingsStoreMap24Collector(collector))
    }
}
