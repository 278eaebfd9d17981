/*
 * Projects each upstream MicrophoneSettings to its audioProfileId string through
 * MicrophoneSettingsStoreMap27Collector, one emission per snapshot.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collector chain for the MicrophoneSettingsStore.audioProfileId flow. */
internal class MicrophoneSettingsStoreMap27(
    private val upstream: Flow<MicrophoneSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A new wrapper is built on every collect, so concurrent collectors share nothing.
        upstream.collect(MicrophoneSettingsStoreMap27Collector(collector))
    }
}
