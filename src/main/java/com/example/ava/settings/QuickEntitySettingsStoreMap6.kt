package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts its own upstream collection, passing values through
 * QuickEntitySettingsStoreMap6Collector.
 */
internal class QuickEntitySettingsStoreMap6<T>(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(QuickEntitySettingsStoreMap6Collector(collector))
    }
}
