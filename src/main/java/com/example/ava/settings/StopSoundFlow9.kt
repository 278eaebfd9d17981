/*
 * Emits the stopSound string of each upstream PlayerSettings, the same mapping StopSoundFlow89
 * performs.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StopSoundFlow9(private val upstream: Flow<PlayerSettings>) : Flow<String> {
    override suspend fun collect(downstream: FlowCollector<String>) {
        upstream.collect(StopSoundFlow9Collector(downstream))
    }
}
