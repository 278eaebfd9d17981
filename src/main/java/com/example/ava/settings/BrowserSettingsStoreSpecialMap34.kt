/*
 * Narrows a settings flow to its gesture navigation flag by collecting upstream through a per-call
 * adapter.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow

/** Equivalent of `.map { it.gestureNavigationEnabled }`. */
class BrowserSettingsStoreSpecialMap34(private val unsafeTransform: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Each collect subscribes upstream anew.
        unsafeTransform.collect(BrowserSettingsStoreSpecialMap34Collector(collector))
    }
}
