package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingFlow<T>(private val source: Flow<T>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect subscribes to source anew and wraps this collector in a fresh
        // ScreensaverWallpaperUrlCollector.
        source.collect(ScreensaverWallpaperUrlCollector(collector))
    }
}
