/*
 * Maps each BrowserSettings value from upstream to the nullable flag of the same name, emitting
 * repeats and nulls unchanged and without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TampermonkeyEnabledFlow(
    private val upstream: Flow<BrowserSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect { settings ->
            collector.emit(settings.tampermonkeyEnabled)
        }
    }
}
