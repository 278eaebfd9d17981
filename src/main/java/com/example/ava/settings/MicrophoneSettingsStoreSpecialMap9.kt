package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the audioSource value of each upstream MicrophoneSettings. */
class MicrophoneSettingsStoreSpecialMap9(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<Int> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emission is sequential: the next upstream value waits until the downstream emit returns.
        upstream.collect(MicrophoneSettingsStoreSpecialMap9Collector(collector))
    }
}
