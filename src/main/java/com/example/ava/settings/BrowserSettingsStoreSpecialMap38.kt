/*
 * Narrows a settings flow to its follow-system dark mode flag, wrapping each downstream collector
 * in an adapter.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow

/** Equivalent of `.map { it.followSystemDarkMode }`. */
class BrowserSettingsStoreSpecialMap38(private val unsafeTransform: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Collected afresh on each call.
        unsafeTransform.collect(BrowserSettingsStoreSpecialMap38Collector(collector))
    }
}
