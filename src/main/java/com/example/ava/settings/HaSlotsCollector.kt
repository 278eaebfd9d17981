/*
 * Forwards the enableHaSlots flag of each incoming QuickEntitySettings value downstream, casting
 * each value to that type first.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class HaSlotsCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as QuickEntitySettings).enableHaSlots)
    }
}
