/*
 * Maps a flow of PlayerSettings to their appWindowPackages lists; collecting the result collects
 * upstream and emits one list per settings value, repeats included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Packages allowed to open in app-window mode, of each settings value. */
val Flow<PlayerSettings>.appWindowPackages: Flow<List<String>>
    get() = AppWindowPackagesFlow(upstream = this)

private class AppWindowPackagesFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Every collect starts a fresh upstream collection, so nothing is shared between
        // collectors.
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<List<String>>,
    ) : FlowCollector<PlayerSettings> {
        override suspend fun emit(value: PlayerSettings) {
            downstream.emit(value.appWindowPackages)
        }
    }
}
