/*
 * Narrows a settings flow to its URL sync flag by collecting upstream through a per-call adapter.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow

/** Equivalent of `.map { it.syncBrowserUrlEnabled }`. */
class BrowserSettingsStoreSpecialMap35(private val unsafeTransform: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Every collect restarts the upstream collection.
        unsafeTransform.collect(BrowserSettingsStoreSpecialMap35Collector(collector))
    }
}
