/*
 * Casts each value to QuickEntitySettings and emits its layoutLocked flag downstream; a value of
 * another type throws ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class QuickEntitySettingsStoreMap8Collector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as QuickEntitySettings).layoutLocked)
    }
}
