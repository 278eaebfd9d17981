/*
 * When collected, collects the settings flow and emits one slot's entity id per upstream value
 * through DawnSlotEntityIdMapCollector, without skipping repeated ids.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DawnSlotEntityIdMapFlow(
    private val upstream: Flow<ScreensaverSettings>,
    private val index: Int,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DawnSlotEntityIdMapCollector(collector, index))
    }
}
