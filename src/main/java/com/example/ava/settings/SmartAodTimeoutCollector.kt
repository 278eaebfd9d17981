/*
 * Casts each value to QuickEntitySettings and emits its smartAodTimeoutSeconds as an Int to the
 * wrapped collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class SmartAodTimeoutCollector<T>(
    private val collector: FlowCollector<Int>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as QuickEntitySettings).smartAodTimeoutSeconds)
    }
}
