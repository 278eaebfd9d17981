/*
 * Maps a flow of PlayerSettings to the minimalLauncherShowDesktopLabels flag, one Boolean per
 * settings value; the Collector below forwards each value to the caller's collector during
 * upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Desktop display layer: whether desktop icons show labels, of each settings value. */
val Flow<PlayerSettings>.minimalLauncherShowDesktopLabels: Flow<Boolean>
    get() = MinimalLauncherShowDesktopLabelsFlow(upstream = this)

private class MinimalLauncherShowDesktopLabelsFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<PlayerSettings> {
        override suspend fun emit(value: PlayerSettings) {
            // A false flag is forwarded like any other value; nothing here skips or merges
            // repeats.
            downstream.emit(value.minimalLauncherShowDesktopLabels)
        }
    }
}
