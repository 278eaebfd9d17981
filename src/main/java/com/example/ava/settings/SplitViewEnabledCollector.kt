package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Maps each [BrowserSettings] to its split-view enabled flag. */
class SplitViewEnabledCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not BrowserSettings throws ClassCastException; SplitViewEnabledFlow
        // passes only BrowserSettings.
        val s = value as BrowserSettings
        val mapped = s.splitViewEnabled
        collector.emit(mapped)
    }
}
