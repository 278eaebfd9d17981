package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts its own upstream collection, passing values through
 * SmartAodTimeoutCollector.
 */
internal class QuickEntitySettingsStoreMap6(
    private val upstream: Flow<QuickEntitySettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SmartAodTimeoutCollector(collector))
    }
}
