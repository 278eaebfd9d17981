/*
 * Maps each PlayerSettings from upstream to its minimalLauncherWallpaperMode string, one emission
 * per upstream value, with no deduplication or filtering.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MinimalLauncherWallpaperModeFlow90(private val upstream: Flow<PlayerSettings>) : Flow<String> {
    override suspend fun collect(downstream: FlowCollector<String>) {
        upstream.collect(MinimalLauncherWallpaperModeFlow90Collector(downstream))
    }
}
