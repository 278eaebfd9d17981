/*
 * Narrows a stream of settings to its showBrowserRemoteUrl flag, emitting one value per settings
 * snapshot.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowserSettingsStoreSpecialInlinedMap27(private val source: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Values keep the source's order, and an unchanged flag is emitted again.
        source.collect { baseValue ->
            collector.emit(baseValue.showBrowserRemoteUrl)
        }
    }
}
