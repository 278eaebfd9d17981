package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps through [PlayerSettings] to the entity ID for the selected screensaver status slot,
 * or an empty string when there is none.
 */
class ScreensaverSlotEntityIdFlow(
    private val upstream: Flow<PlayerSettings>,
    private val index: Int,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The index is fixed at construction, so each collect watches the same slot position.
        upstream.collect(ScreensaverSlotEntityIdCollector(collector, index))
    }
}
