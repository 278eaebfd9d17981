/*
 * Casts each incoming value to ExperimentalSettings and forwards its videoResolution Int to the
 * wrapped collector, unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class VideoResolutionCollector<T>(private val unsafeFlow: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as ExperimentalSettings).videoResolution)
    }
}
