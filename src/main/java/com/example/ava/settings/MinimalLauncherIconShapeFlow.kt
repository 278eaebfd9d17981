/*
 * Maps a flow of PlayerSettings to the minimalLauncherIconShape string of each value, forwarding
 * values in upstream order with no filtering or deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Desktop display layer: icon shape of each settings value. */
val Flow<PlayerSettings>.minimalLauncherIconShape: Flow<String>
    get() = MinimalLauncherIconShapeFlow(upstream = this)

private class MinimalLauncherIconShapeFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A new Collector is created per collect call, so concurrent collectors each get their
        // own.
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<String>,
    ) : FlowCollector<PlayerSettings> {
        override suspend fun emit(value: PlayerSettings) {
            downstream.emit(value.minimalLauncherIconShape)
        }
    }
}
