/*
 * Passes each incoming value's dreamClockTimerEntityId to the wrapped collector; any value that is
 * not a PlayerSettings fails the cast with ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

private class PlayerSettingsStoreSpecialMap46Collector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) { return collector.emit((value as PlayerSettings).dreamClockTimerEntityId) }
}
