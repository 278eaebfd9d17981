/*
 * Passes each settings value's splitViewRatioRight to an Int collector, clamped to the range 1..9.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Split-view right ratio, coerced to 1..9. */
class SplitViewRatioRightCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val s = value as BrowserSettings
        // For example, -3 becomes 1, 10 becomes 9 and 4 stays 4.
        val mapped = s.splitViewRatioRight.coerceIn(1, 9)
        collector.emit(mapped)
    }
}
