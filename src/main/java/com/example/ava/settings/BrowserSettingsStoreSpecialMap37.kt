/*
 * Narrows a settings flow to its integer engine value, wrapping each downstream collector in an
 * adapter.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow

/** Equivalent of `.map { it.browserEngine }`. */
class BrowserSettingsStoreSpecialMap37(private val unsafeTransform: Flow<BrowserSettings>) : Flow<Int> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Int>) {
        // Upstream is collected anew per call.
        unsafeTransform.collect(BrowserSettingsStoreSpecialMap37Collector(collector))
    }
}
