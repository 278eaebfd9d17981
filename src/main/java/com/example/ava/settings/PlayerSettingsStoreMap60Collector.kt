/*
 * Forwards screensaverWallpaperDarkOverlayEnabled from each PlayerSettings to the downstream
 * collector, emitting once per source value without filtering.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap60Collector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        val b = value.screensaverWallpaperDarkOverlayEnabled
        collector.emit(b)
    }
}
