/*
 * Maps a PlayerSettings flow to the nullable enableKaraokeLyrics flag; collection is cold, so each
 * collect call re-collects the upstream.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap30(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap30Collector(collector))
    }
}
