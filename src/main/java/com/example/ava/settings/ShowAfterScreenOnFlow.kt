/*
 * Maps settings updates to showAfterScreenOn flags; every collect call starts a new collection of
 * the source through ShowAfterScreenOnCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowAfterScreenOnFlow(
    private val source: Flow<ScreensaverSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ShowAfterScreenOnCollector(collector))
    }
}
