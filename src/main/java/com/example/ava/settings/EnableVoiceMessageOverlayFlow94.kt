/*
 * Maps each PlayerSettings from upstream to its enableVoiceMessageOverlay flag by wrapping the
 * downstream collector at collect time.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnableVoiceMessageOverlayFlow94(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(EnableVoiceMessageOverlayFlow94Collector(downstream))
    }
}
