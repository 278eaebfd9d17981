/*
 * Maps each PlayerSettings from upstream to its enableVoiceMessageReceive flag, emitting unchanged
 * values again rather than filtering them.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnableVoiceMessageReceiveFlow93(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(EnableVoiceMessageReceiveFlow93Collector(downstream))
    }
}
