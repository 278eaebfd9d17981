/*
 * Receives each PlayerSettings from the source flow and forwards its
 * screensaverWallpaperRefreshSeconds to the wrapped Int collector, suspending until downstream
 * accepts it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap57Collector(
    private val collector: FlowCollector<Int>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        val screensaverWallpaperRefreshSeconds = value.screensaverWallpaperRefreshSeconds
        collector.emit(screensaverWallpaperRefreshSeconds)
    }
}
