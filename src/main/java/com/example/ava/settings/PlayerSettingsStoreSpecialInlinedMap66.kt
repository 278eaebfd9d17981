/*
 * Emits each upstream PlayerSettings' screensaverDarkOffEnabled flag, null included, and starts a
 * separate upstream collection each time it is collected.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap66(
    private val upstream: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(
    collector: FlowCollector<Boolean?>
    ) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap66Collector(collector))
    }
}
