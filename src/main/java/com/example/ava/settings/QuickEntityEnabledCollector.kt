/*
 * Casts each value to QuickEntitySettings and forwards its enableQuickEntity flag, suspending
 * until the downstream collector accepts it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class QuickEntityEnabledCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as QuickEntitySettings).enableQuickEntity)
    }
}
