/*
 * Wraps a Boolean collector so that each settings value it receives is passed on as its
 * enableBrowserDisplay flag.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Maps each [BrowserSettings] to its browser-display flag. */
class EnableBrowserDisplayCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a value that is not a BrowserSettings throws ClassCastException here.
        val s = value as BrowserSettings
        val mapped = s.enableBrowserDisplay
        collector.emit(mapped)
    }
}
