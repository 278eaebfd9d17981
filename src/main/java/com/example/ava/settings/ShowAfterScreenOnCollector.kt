/*
 * Passes on the showAfterScreenOn flag of each settings value; a value of any other type throws on
 * the cast.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ShowAfterScreenOnCollector<T>(
    private val unsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as ScreensaverSettings).showAfterScreenOn)
    }
}
