/*
 * Passes each incoming value's dreamClockTimerSound string to the wrapped collector; a value that
 * is not a PlayerSettings fails the cast with ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

private class PlayerSettingsStoreSpecialMap48Collector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) { return collector.emit((value as PlayerSettings).dreamClockTimerSound) }
}
