/*
 * Maps a flow of PlayerSettings to the minimalLauncherIconPack string of each value; the wrapper
 * collects upstream only when it is itself collected.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Desktop display layer: icon pack selection of each settings value. */
val Flow<PlayerSettings>.minimalLauncherIconPack: Flow<String>
    get() = MinimalLauncherIconPackFlow(upstream = this)

private class MinimalLauncherIconPackFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream completion or exceptions pass straight through to the caller of collect.
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<String>,
    ) : FlowCollector<PlayerSettings> {
        override suspend fun emit(value: PlayerSettings) {
            downstream.emit(value.minimalLauncherIconPack)
        }
    }
}
