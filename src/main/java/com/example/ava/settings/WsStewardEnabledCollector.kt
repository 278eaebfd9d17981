package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Maps each [BrowserSettings] to its WS-steward enabled flag. */
class WsStewardEnabledCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not BrowserSettings throws ClassCastException; WsStewardEnabledFlow
        // passes only BrowserSettings.
        val s = value as BrowserSettings
        val mapped = s.wsStewardEnabled
        collector.emit(mapped)
    }
}
