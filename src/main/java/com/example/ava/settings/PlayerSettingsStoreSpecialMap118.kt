/*
 * Turns a PlayerSettings flow into a nullable Boolean flow of exposeWhisperResponseEntity. Each
 * collect call starts a new upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap118(
    private val `$this_map`: Flow<com.example.ava.settings.PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Exceptions thrown upstream or downstream propagate out of this suspend call.
        `$this_map`.collect(PlayerSettingsStoreSpecialMap118Collector(collector))
    }
}
