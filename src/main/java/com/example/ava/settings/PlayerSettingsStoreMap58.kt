/*
 * Maps a PlayerSettings flow to its screensaverWallpaperRefreshSeconds values; each collect call
 * subscribes to the source once through PlayerSettingsStoreMap58Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap58(
    private val source: Flow<PlayerSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(PlayerSettingsStoreMap58Collector(collector))
    }
}
