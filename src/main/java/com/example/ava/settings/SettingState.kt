/*
 * Pairs a setting's value flow with a suspend writer, so callers can observe changes, read once,
 * or update it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class SettingState<T>(
    private val flow: Flow<T>,
    private val set: suspend (T) -> Unit
) : Flow<T> {
    // Collectors only see changes, not repeated equal values.
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.distinctUntilChanged().collect(collector)
    }

    /**
     * Suspends until the underlying flow emits, then returns that first value.
     */
    suspend fun get(): T = flow.first()
    suspend fun set(value: T) {
        set.invoke(value)
    }
}
