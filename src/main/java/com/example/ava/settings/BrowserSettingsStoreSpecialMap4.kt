/*
 * Narrows a settings flow to its showScaleSliderInHa flag, wrapping each downstream collector in
 * an adapter.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow

/** Equivalent of `.map { it.showScaleSliderInHa }`. */
class BrowserSettingsStoreSpecialMap4(private val unsafeTransform: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Each collect starts a separate upstream collection.
        unsafeTransform.collect(BrowserSettingsStoreSpecialMap4Collector(collector))
    }
}
