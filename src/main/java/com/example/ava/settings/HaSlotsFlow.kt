/*
 * Exposes the enableHaSlots flag as its own Flow; each collect subscribes upstream afresh and
 * passes repeated values through unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HaSlotsFlow(
    private val upstream: Flow<QuickEntitySettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HaSlotsCollector(collector))
    }
}
