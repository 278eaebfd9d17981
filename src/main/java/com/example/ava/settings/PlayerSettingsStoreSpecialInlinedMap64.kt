/*
 * Turns each upstream PlayerSettings into its nullable screensaver12HourEnabled value, creating a
 * fresh wrapping collector every time this flow is collected.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap64(
    private val upstream: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(
    collector: FlowCollector<Boolean?>
    ) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap64Collector(collector))
    }
}
