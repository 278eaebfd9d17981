/*
 * Passes the engine value of every incoming settings value to the wrapped collector, with no
 * filtering.
 */
package com.example.ava.settings

/** Equivalent of `.map { it.browserEngine }`. */
class BrowserSettingsStoreSpecialMap37Collector(private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Int>) : kotlinx.coroutines.flow.FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        unsafeFlow.emit(value.browserEngine)
    }
}
