/*
 * Turns a settings flow into an Int flow of left ratios; each collect goes upstream through
 * SplitViewRatioLeftCollector, which clamps values to 1..9.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Split-view left ratio, coerced to 1..9. */
class SplitViewRatioLeftFlow(private val flow: Flow<BrowserSettings>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        flow.collect(SplitViewRatioLeftCollector<BrowserSettings>(collector))
}
