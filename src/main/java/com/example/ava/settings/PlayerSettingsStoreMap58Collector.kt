/*
 * Forwards screensaverWallpaperRefreshSeconds from every incoming PlayerSettings to the downstream
 * collector, one emission per source value, with no filtering or deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap58Collector(
    private val collector: FlowCollector<Int>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        val screensaverWallpaperRefreshSeconds = value.screensaverWallpaperRefreshSeconds
        collector.emit(screensaverWallpaperRefreshSeconds)
    }
}
