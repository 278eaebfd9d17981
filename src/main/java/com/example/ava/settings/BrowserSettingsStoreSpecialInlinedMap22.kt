/*
 * Narrows a stream of settings to its showBrowserHaKiosk flag, emitting one value per settings
 * snapshot.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowserSettingsStoreSpecialInlinedMap22(private val source: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each emit suspends until the downstream collector finishes, so the source waits for it.
        source.collect { baseValue ->
            collector.emit(baseValue.showBrowserHaKiosk)
        }
    }
}
