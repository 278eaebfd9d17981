/*
 * Maps a PlayerSettings flow to screensaverWallpaperDualPane values typed Boolean?; each collect
 * call subscribes to the source through PlayerSettingsStoreMap59Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap59(
    private val source: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(PlayerSettingsStoreMap59Collector(collector))
    }
}
