/*
 * Forwards the dawnWallpaperSourceUrl string of each emitted settings value without change, once
 * per emission and in order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap24Collector(
    private val unsafeFlow: FlowCollector<String>,
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        unsafeFlow.emit(value.dawnWallpaperSourceUrl)
    }
}
