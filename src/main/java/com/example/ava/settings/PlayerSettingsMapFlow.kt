/*
 * Exposes a PlayerSettings flow as a String flow: each collect runs upstream through
 * MinimalLauncherWallpaperUriCollector, whose emissions reach the caller.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsMapFlow(private val upstream: Flow<PlayerSettings>) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MinimalLauncherWallpaperUriCollector(collector))
    }
}
