/*
 * Maps a flow of PlayerSettings to their enableMinimalLauncherHaDisplay switch, emitting one
 * Boolean per settings value, so an unchanged switch is emitted again when other settings change.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Desktop display layer switch for the minimal launcher, of each settings value. */
val Flow<PlayerSettings>.enableMinimalLauncherHaDisplay: Flow<Boolean>
    get() = EnableMinimalLauncherHaDisplayFlow(upstream = this)

private class EnableMinimalLauncherHaDisplayFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<PlayerSettings> {
        override suspend fun emit(value: PlayerSettings) {
            // Emission suspends until the downstream collector has handled the value, which holds
            // back the upstream until then.
            downstream.emit(value.enableMinimalLauncherHaDisplay)
        }
    }
}
