/*
 * Narrows a stream of settings to its showBrowserWebConsole flag, emitting one value per settings
 * snapshot.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowserSettingsStoreSpecialInlinedMap24(private val source: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // An exception from the source or the collector ends this collection and reaches the
        // caller.
        source.collect { baseValue ->
            collector.emit(baseValue.showBrowserWebConsole)
        }
    }
}
