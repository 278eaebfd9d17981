/*
 * Forwards each incoming value's videoFps to the wrapped collector; any value not an
 * ExperimentalSettings fails the cast.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class VideoFpsCollector<T>(private val unsafeFlow: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as ExperimentalSettings).videoFps)
    }
}
