package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the wakeWordExtraStrictness2 value of each upstream MicrophoneSettings. */
class MicrophoneSettingsStoreSpecialMap8(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<Int> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A new collector is created on each collect call, so concurrent collections share no
        // state.
        upstream.collect(MicrophoneSettingsStoreSpecialMap8Collector(collector))
    }
}
