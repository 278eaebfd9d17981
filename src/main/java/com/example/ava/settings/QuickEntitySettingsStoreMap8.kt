/*
 * Maps a flow of QuickEntitySettings to their layoutLocked flags; each collect call starts a fresh
 * upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuickEntitySettingsStoreMap8(
    private val upstream: Flow<QuickEntitySettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(QuickEntitySettingsStoreMap8Collector(collector))
    }
}
