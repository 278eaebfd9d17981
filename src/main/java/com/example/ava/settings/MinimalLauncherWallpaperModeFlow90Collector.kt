/*
 * Casts each received value to PlayerSettings and passes its minimalLauncherWallpaperMode string
 * downstream, suspending until the downstream collector accepts it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class MinimalLauncherWallpaperModeFlow90Collector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).minimalLauncherWallpaperMode)
    }
}
