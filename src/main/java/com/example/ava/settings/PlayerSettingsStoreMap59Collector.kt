/*
 * Emits screensaverWallpaperDualPane of each incoming PlayerSettings downstream unchanged,
 * repeated values included, since nothing here filters or deduplicates.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap59Collector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        val b = value.screensaverWallpaperDualPane
        collector.emit(b)
    }
}
