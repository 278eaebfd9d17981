/*
 * Maps each BrowserSettings value from upstream to its nullable backKeyHideEnabled flag, emitting
 * repeats and nulls unchanged and without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackKeyHideEnabledFlow(
    private val upstream: Flow<BrowserSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect { settings ->
            collector.emit(settings.backKeyHideEnabled)
        }
    }
}
