/*
 * Forwards each collected BrowserSettings as its wsStewardChunkedRenderingEnabled flag; a value
 * that is not BrowserSettings throws ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class WsChunkedRenderingCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as BrowserSettings).wsStewardChunkedRenderingEnabled)
    }
}
