package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call collects the settings flow anew, and nothing is cached between collectors.
 */
internal class PlayerSettingsStoreSpecialMap113(
    private val `$this_map`: Flow<com.example.ava.settings.PlayerSettings>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        `$this_map`.collect(PlayerSettingsStoreSpecialMap113Collector(collector))
    }
}
