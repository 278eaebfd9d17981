/*
 * Forwards each incoming settings value downstream as just its gesture navigation flag.
 */
package com.example.ava.settings

/** Equivalent of `.map { it.gestureNavigationEnabled }`. */
class BrowserSettingsStoreSpecialMap34Collector(private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Boolean?>) : kotlinx.coroutines.flow.FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        // Null and repeated values pass through unfiltered.
        unsafeFlow.emit(value.gestureNavigationEnabled)
    }
}
