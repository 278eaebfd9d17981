/*
 * Narrows a settings flow to its slots list, emitting once per upstream value even when the list
 * is unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuickEntitySlotsFlow(
    private val upstream: Flow<QuickEntitySettings>,
) : Flow<List<QuickEntitySlot>> {
    override suspend fun collect(collector: FlowCollector<List<QuickEntitySlot>>) {
        upstream.collect(QuickEntitySlotsCollector(collector))
    }
}
