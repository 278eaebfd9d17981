/*
 * Maps a flow of PlayerSettings to their minimalLauncherVisiblePackages lists; collecting starts
 * the upstream, and each settings value yields its list downstream, an empty list included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Minimal launcher visible packages of each settings value. */
val Flow<PlayerSettings>.minimalLauncherVisiblePackages: Flow<List<String>>
    get() = MinimalLauncherVisiblePackagesFlow(upstream = this)

private class MinimalLauncherVisiblePackagesFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<List<String>>,
    ) : FlowCollector<PlayerSettings> {
        override suspend fun emit(value: PlayerSettings) {
            // The list is passed on in the order the settings value holds it.
            downstream.emit(value.minimalLauncherVisiblePackages)
        }
    }
}
