/*
 * Turns a settings flow into an Int flow of right ratios; each collect goes upstream through
 * SplitViewRatioRightCollector, which clamps values to 1..9.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Split-view right ratio, coerced to 1..9. */
class SplitViewRatioRightFlow(private val flow: Flow<BrowserSettings>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        flow.collect(SplitViewRatioRightCollector<BrowserSettings>(collector))
}
