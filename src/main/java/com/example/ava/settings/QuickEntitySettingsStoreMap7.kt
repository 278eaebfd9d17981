/*
 * Maps a flow of QuickEntitySettings to their smartAodMaskPercent values; each collect call starts
 * a fresh upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuickEntitySettingsStoreMap7(
    private val upstream: Flow<QuickEntitySettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(QuickEntitySettingsStoreMap7Collector(collector))
    }
}
