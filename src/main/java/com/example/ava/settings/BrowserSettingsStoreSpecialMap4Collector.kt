/*
 * Passes the showScaleSliderInHa flag of every incoming settings value to the wrapped collector.
 */
package com.example.ava.settings

/** Equivalent of `.map { it.showScaleSliderInHa }`. */
class BrowserSettingsStoreSpecialMap4Collector(private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<Boolean?>) : kotlinx.coroutines.flow.FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        // Equal consecutive values are emitted again, not deduplicated.
        unsafeFlow.emit(value.showScaleSliderInHa)
    }
}
