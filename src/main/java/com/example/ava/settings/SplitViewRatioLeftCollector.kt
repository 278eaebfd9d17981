/*
 * Passes each settings value's splitViewRatioLeft to an Int collector, clamped to the range 1..9.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Split-view left ratio, coerced to 1..9. */
class SplitViewRatioLeftCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val s = value as BrowserSettings
        // For example, 0 becomes 1, 12 becomes 9 and 5 stays 5.
        val mapped = s.splitViewRatioLeft.coerceIn(1, 9)
        collector.emit(mapped)
    }
}
