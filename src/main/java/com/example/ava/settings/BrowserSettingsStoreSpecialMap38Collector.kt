/*
 * Passes the dark mode follow flag of every incoming settings value to the wrapped collector.
 */
package com.example.ava.settings

/** Equivalent of `.map { it.followSystemDarkMode }`. */
class BrowserSettingsStoreSpecialMap38Collector(private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Boolean?>) : kotlinx.coroutines.flow.FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        // Null flags are forwarded as is.
        unsafeFlow.emit(value.followSystemDarkMode)
    }
}
