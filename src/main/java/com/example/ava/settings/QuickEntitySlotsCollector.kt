/*
 * Forwards the slots list of each QuickEntitySettings value downstream as it is, after casting the
 * incoming value to that type.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class QuickEntitySlotsCollector<T>(
    private val collector: FlowCollector<List<QuickEntitySlot>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as QuickEntitySettings).slots)
    }
}
