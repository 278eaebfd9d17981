/*
 * Narrows a settings flow to its keep-screen-on flag, wrapping each downstream collector in an
 * adapter.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow

/** Equivalent of `.map { it.keepScreenOnEnabled }`. */
class BrowserSettingsStoreSpecialMap39(private val unsafeTransform: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Each collect starts its own upstream collection.
        unsafeTransform.collect(BrowserSettingsStoreSpecialMap39Collector(collector))
    }
}
