/*
 * Passes the keep-screen-on flag of every incoming settings value to the wrapped collector.
 */
package com.example.ava.settings

/** Equivalent of `.map { it.keepScreenOnEnabled }`. */
class BrowserSettingsStoreSpecialMap39Collector(private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Boolean?>) : kotlinx.coroutines.flow.FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        // Repeats are not suppressed.
        unsafeFlow.emit(value.keepScreenOnEnabled)
    }
}
