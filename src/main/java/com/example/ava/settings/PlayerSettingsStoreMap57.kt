/*
 * Turns a flow of PlayerSettings into a flow of screensaverWallpaperRefreshSeconds values,
 * collecting the source anew for each downstream collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap57(
    private val source: Flow<PlayerSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(PlayerSettingsStoreMap57Collector(collector))
    }
}
