/*
 * Maps a PlayerSettings flow to screensaverWallpaperDarkOverlayEnabled values typed Boolean?; each
 * collect call subscribes to the source through PlayerSettingsStoreMap60Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap60(
    private val source: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(PlayerSettingsStoreMap60Collector(collector))
    }
}
