/*
 * Passes each received PlayerSettings' minimalLauncherWallpaperUri string on to the downstream
 * collector, one emission per value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MinimalLauncherWallpaperUriCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        downstream.emit(value.minimalLauncherWallpaperUri)
    }
}
