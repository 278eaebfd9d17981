/*
 * Narrows a stream of settings to its showBrowserClearCache flag, emitting one value per settings
 * snapshot.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowserSettingsStoreSpecialInlinedMap25(private val source: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Nothing is cached, so every collector gets its own pass over the source.
        source.collect { baseValue ->
            collector.emit(baseValue.showBrowserClearCache)
        }
    }
}
