/*
 * Passes the secure context proxy flag of every incoming settings value straight to the wrapped
 * collector.
 */
package com.example.ava.settings

/** Equivalent of `.map { it.secureContextProxyEnabled }`. */
class BrowserSettingsStoreSpecialMap36Collector(private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Boolean?>) : kotlinx.coroutines.flow.FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        // Suspends while downstream handles the value.
        unsafeFlow.emit(value.secureContextProxyEnabled)
    }
}
