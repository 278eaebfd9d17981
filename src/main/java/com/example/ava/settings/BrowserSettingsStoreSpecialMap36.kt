/*
 * Narrows a settings flow to its secure context proxy flag, wrapping each downstream collector in
 * an adapter.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow

/** Equivalent of `.map { it.secureContextProxyEnabled }`. */
class BrowserSettingsStoreSpecialMap36(private val unsafeTransform: Flow<BrowserSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Upstream runs once per collect.
        unsafeTransform.collect(BrowserSettingsStoreSpecialMap36Collector(collector))
    }
}
