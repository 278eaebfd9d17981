package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Maps each [BrowserSettings] to its WS-steward stream enabled flag. */
class WsStewardStreamEnabledCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val s = value as BrowserSettings
        val mapped = s.wsStewardStreamEnabled
        // Suspends until downstream handles the flag, so a slow collector also holds up upstream.
        collector.emit(mapped)
    }
}
