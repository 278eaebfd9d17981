package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps an ExperimentalSettings flow to a String flow, filtering out nulls.
 */
class MappedSettingsFlow(
    private val flow: Flow<ExperimentalSettings>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A settings value with a null wallpaperPath emits nothing. Repeated equal paths are each
        // emitted, with no deduplication.
        flow.collect { settings -> settings.wallpaperPath?.let { collector.emit(it) } }
    }
}
