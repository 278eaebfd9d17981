/*
 * Projects each upstream MicrophoneSettings to its recordingPath via
 * MicrophoneSettingsStoreMap28Collector, emitting equal consecutive values again.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collector chain for the MicrophoneSettingsStore.recordingPath flow. */
internal class MicrophoneSettingsStoreMap28(
    private val upstream: Flow<MicrophoneSettings>,
) : Flow<RecordingPath> {
    override suspend fun collect(collector: FlowCollector<RecordingPath>) {
        // Collection runs in the caller's coroutine, because nothing here changes context.
        upstream.collect(MicrophoneSettingsStoreMap28Collector(collector))
    }
}
