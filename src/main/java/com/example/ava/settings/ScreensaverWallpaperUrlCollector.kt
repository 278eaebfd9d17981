package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection [FlowCollector] that emits the screensaverWallpaperUrl value of each [PlayerSettings].
 */
class ScreensaverWallpaperUrlCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null URL is forwarded unchanged; a null or non-PlayerSettings value makes the cast
        // throw.
        val screensaverWallpaperUrl: String? = (value as PlayerSettings).screensaverWallpaperUrl
        collector.emit(
            value = screensaverWallpaperUrl
        )
    }
}
