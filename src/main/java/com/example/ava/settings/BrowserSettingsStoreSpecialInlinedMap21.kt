/*
 * Narrows a stream of settings to its enableBrowserSidebar flag, emitting one value per settings
 * snapshot.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowserSettingsStoreSpecialInlinedMap21(private val source: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Equal consecutive values are not filtered out, and each new collector restarts the
        // source.
        source.collect { baseValue ->
            collector.emit(baseValue.enableBrowserSidebar)
        }
    }
}
