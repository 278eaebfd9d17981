/*
 * Forwards each incoming settings value downstream as just its URL sync flag, one emission per
 * input.
 */
package com.example.ava.settings

/** Equivalent of `.map { it.syncBrowserUrlEnabled }`. */
class BrowserSettingsStoreSpecialMap35Collector(private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Boolean?>) : kotlinx.coroutines.flow.FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        // Null values pass through unchanged.
        unsafeFlow.emit(value.syncBrowserUrlEnabled)
    }
}
