/*
 * Passes each incoming value's dreamClockFlipStyleHaSelect flag to the wrapped collector; any
 * value that is not a PlayerSettings fails the cast with ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

private class PlayerSettingsStoreSpecialMap49Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) { return collector.emit((value as PlayerSettings).dreamClockFlipStyleHaSelect) }
}
