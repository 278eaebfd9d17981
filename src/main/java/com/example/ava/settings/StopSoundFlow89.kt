/*
 * Maps each PlayerSettings from upstream to its stopSound string by wrapping the downstream
 * collector at collect time.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StopSoundFlow89(private val upstream: Flow<PlayerSettings>) : Flow<String> {
    override suspend fun collect(downstream: FlowCollector<String>) {
        upstream.collect(StopSoundFlow89Collector(downstream))
    }
}
